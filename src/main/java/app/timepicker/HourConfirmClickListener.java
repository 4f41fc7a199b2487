/*
 * Handles the confirm click for TimeLengthLostDialog. It reads the hour and minute from the shared
 * Ref.IntRef holders at click time, so values written after construction are the ones reported. It
 * passes them to the dialog's timeListener when one is set. It calls the dialog's W() on every
 * click, with or without a listener.
 */
package app.timepicker;

import android.view.View;

import mf.g_2;
import kotlin.jvm.internal.Ref;

public final class HourConfirmClickListener implements View.OnClickListener {
    public final TimeLengthLostDialog owner;

    public final Ref.IntRef hour;

    public final Ref.IntRef minute;

    public HourConfirmClickListener(TimeLengthLostDialog timeLengthDialog, Ref.IntRef hourRef, Ref.IntRef minuteRef) {
        this.owner = timeLengthDialog;
        this.hour = hourRef;
        this.minute = minuteRef;
    }

    @Override
    public final void onClick(View view) {
        TimeLengthLostDialog dialog = this.owner;
        g_2.f("this$0", dialog);
        Ref.IntRef hour = this.hour;
        g_2.f("$hour", hour);
        Ref.IntRef minute = this.minute;
        g_2.f("$minute", minute);
        TimeLengthLostDialog.TimeChangeListener listener = dialog.timeListener;
        if (listener != null) {
            int hourValue = hour.element;
            int minuteValue = minute.element;
            listener.onTimeChanged(hourValue, minuteValue);
        }
        dialog.W();
    }
}
