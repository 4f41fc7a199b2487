package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.customview.numberPicker.WheelPicker;

/**
 * The root and contentLayout arguments are not stored. picker is typed View, so it must be cast
 * back to WheelPicker before use.
 */
public final class PickerTextBinding {
    public final View picker;

    public final TextView textView;

    public PickerTextBinding(ConstraintLayout rootView,
                             WheelPicker picker, TextView textView, ConstraintLayout contentLayout) {
        this.picker = picker;
        this.textView = textView;
    }

}
