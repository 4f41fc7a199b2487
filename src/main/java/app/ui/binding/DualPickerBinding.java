/*
 * Holds two WheelPicker views and one TextView, taken as left picker, right picker, text (stored
 * as labelText), then the root, which is discarded, so callers must follow that order rather than
 * field order.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.customview.numberPicker.WheelPicker;

public final class DualPickerBinding {
    public final WheelPicker leftPicker;

    public final TextView labelText;

    public final WheelPicker rightPicker;

    public DualPickerBinding(WheelPicker leftPicker,
                             WheelPicker rightPicker,
                             TextView textView,
                             ConstraintLayout rootView) {
        this.leftPicker = leftPicker;
        this.labelText = textView;
        this.rightPicker = rightPicker;
    }

}
