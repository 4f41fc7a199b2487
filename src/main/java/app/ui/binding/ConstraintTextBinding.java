package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Only keeps the container and label. The root, contentLayout and guideline arguments are accepted
 * but not stored.
 */
public final class ConstraintTextBinding {
    public final ConstraintLayout container;

    public final TextView labelText;

    public ConstraintTextBinding(ConstraintLayout rootView,
                                 ConstraintLayout container, ConstraintLayout contentLayout,
                                 TextView labelText) {
        this.container = container;
        this.labelText = labelText;
    }

    // Used by another layout; the int only tells this constructor apart.
    public ConstraintTextBinding(ConstraintLayout rootView, ConstraintLayout container,
                                 Guideline guideline, TextView labelText, int variant) {
        this.container = container;
        this.labelText = labelText;
    }

}
