/*
 * Holds a WheelPicker and a TextView, passed second and third after the root view; nothing else
 * reaches the object, so there is no root getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.customview.numberPicker.WheelPicker;

/**
 * The root and contentLayout arguments are not stored.
 */
public final class PickerTextBinding {
    public final WheelPicker picker;

    public final TextView textView;

    public PickerTextBinding(ConstraintLayout rootView,
                             WheelPicker picker, TextView textView, ConstraintLayout contentLayout) {
        this.picker = picker;
        this.textView = textView;
    }

}
