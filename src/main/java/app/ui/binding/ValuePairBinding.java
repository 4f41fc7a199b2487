/*
 * Holds a name TextView and a value TextView, passed in that order after the root view, which the
 * constructor does not keep.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ValuePairBinding {
    public final TextView nameText;

    public final TextView valueText;

    public ValuePairBinding(ConstraintLayout rootView, TextView nameText,
                            TextView valueText) {
        this.nameText = nameText;
        this.valueText = valueText;
    }

}
