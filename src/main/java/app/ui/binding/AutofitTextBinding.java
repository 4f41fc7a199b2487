/*
 * Holds two AutofitTextView references for a ConstraintLayout-rooted layout; the root passed to
 * the constructor is not kept, so only the two text views are reachable.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.grantland.widget.AutofitTextView;

public final class AutofitTextBinding {
    public final AutofitTextView firstText;

    public final AutofitTextView secondText;

    public AutofitTextBinding(ConstraintLayout rootView,
                              AutofitTextView firstText,
                              AutofitTextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
