/*
 * Holds two TextView references, firstLabel and secondLabel, taken in that order after the root
 * view, which is not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelPairBinding {
    public final TextView firstLabel;

    public final TextView secondLabel;

    public LabelPairBinding(ConstraintLayout rootView,
                            TextView firstLabel,
                            TextView secondLabel,
                            int variant) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }


}
