/*
 * Holds a container plus title and subtitle TextViews, and neither constructor keeps the root
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.grantland.widget.AutofitTextView;

public final class TitleSubtitleBinding {
    public final View container;

    public final TextView subtitleText;

    public final TextView titleText;

    public TitleSubtitleBinding(ConstraintLayout rootView,
                                ConstraintLayout container, TextView subtitleText,
                                TextView titleText) {
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    // Used by another layout that shares these fields.
    public TitleSubtitleBinding(ConstraintLayout rootView,
                                AutofitTextView container, AutofitTextView titleText,
                                TextView subtitleText) {
        // Here container receives an AutofitTextView rather than a layout, which is why container
        // is typed View. This constructor's parameters put titleText before subtitleText, the
        // reverse of the first constructor.
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
