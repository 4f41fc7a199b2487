/*
 * Copies each value picked on a wheel into a shared Ref.IntRef, so whoever holds that same holder
 * reads the latest pick later.
 */
package app.timepicker;

import com.vellavan.customview.numberPicker.WheelPicker;

import mf.g_2;
import kotlin.jvm.internal.Ref;

/**
 * Writes the selected wheel value into a shared holder, in every variant alike.
 */
public final class WheelValueListener implements WheelPicker.OnValueSelectedListener {

    public final int variant;
    public final Ref.IntRef target;

    public WheelValueListener(Ref.IntRef targetRef, int variant) {
        this.variant = variant;
        this.target = targetRef;
    }

    @Override
    public final void onValueSelected(Object obj) {
        switch (variant) {
            case 0:
                Ref.IntRef valueRef = this.target;
                g_2.f("$minute", valueRef);
                // The picked value's toString() must parse as a decimal int; for example, "07"
                // stores 7, and a non-numeric value throws NumberFormatException.
                valueRef.element = Integer.parseInt(obj.toString());
                break;
            default:
                Ref.IntRef minuteRef = this.target;
                g_2.f("$minute", minuteRef);
                minuteRef.element = Integer.parseInt(obj.toString());
                break;
        }
    }
}
