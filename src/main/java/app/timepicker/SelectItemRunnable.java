/*
 * When run, sets the leftPicker wheel in a ListScreenBinding to the position captured at
 * construction. Because it is a Runnable, it can be posted so that the selection is applied later
 * rather than immediately.
 */
package app.timepicker;

import com.vellavan.customview.numberPicker.WheelPicker;

import app.ui.binding.ListScreenBinding;

import mf.g_2;

public final class SelectItemRunnable implements Runnable {

    public final ListScreenBinding binding;

    public final int position;

    public SelectItemRunnable(ListScreenBinding fragmentListScreenBinding, int i) {
        this.binding = fragmentListScreenBinding;
        this.position = i;
    }

    @Override
    public final void run() {
        ListScreenBinding targetBinding = binding;
        g_2.f("$this_apply", targetBinding);
        ((WheelPicker) targetBinding.leftPicker).setSelectedItemPosition(position);
    }
}
