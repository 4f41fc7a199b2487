package app.timepicker;

import com.vellavan.customview.numberPicker.WheelPicker;

import mf.g_2;
import mf.o_2;

/**
 * Writes the selected wheel value into a shared holder; variant zero skips the
 * class-initialization read.
 */
public final class WheelValueListener implements WheelPicker.OnValueSelectedListener {

    public final int variant;
    public final o_2 target;

    public WheelValueListener(o_2 targetRef, int variant) {
        this.variant = variant;
        this.target = targetRef;
    }

    @Override
    public final void onValueSelected(Object obj) {
        switch (variant) {
            case 0:
                o_2 valueRef = this.target;
                g_2.f("$minute", valueRef);
                // parseInt throws NumberFormatException if the wheel item text is not a plain
                // integer.
                valueRef.a = Integer.parseInt(obj.toString());
                break;
            default:
                // static read that makes sure the dialog class is initialized
                int i = TimeLengthStudyDialog.INIT_TRIGGER;
                o_2 minuteRef = this.target;
                g_2.f("$minute", minuteRef);
                minuteRef.a = Integer.parseInt(obj.toString());
                break;
        }
    }
}
