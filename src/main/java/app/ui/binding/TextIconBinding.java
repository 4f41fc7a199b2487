/*
 * Holds an icon and three TextViews for a ConstraintLayout-rooted layout. The constructor takes
 * subtitleText first and rootView third, unlike the root-first order of most bindings in this
 * package. The root is not stored, and the three TextView parameters share a type, so mixing up
 * positions would swap them silently.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextIconBinding {
    public final AppCompatImageView iconView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public TextIconBinding(TextView subtitleText,
                           AppCompatImageView iconView,
                           ConstraintLayout rootView,
                           TextView titleText,
                           TextView valueText) {
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
