/*
 * Handles the confirm click for TimeLengthStudyDialog. It reads the hour and minute from the
 * shared Ref.IntRef holders at click time and passes them to the dialog's timeListener when one is
 * set. It then calls the dialog's W() on every click, so the call happens even when no listener is
 * registered.
 */
package app.timepicker;

import android.view.View;

import mf.g_2;
import kotlin.jvm.internal.Ref;

public final class TimeConfirmClickListener implements View.OnClickListener {
    public final TimeLengthStudyDialog owner;

    public final Ref.IntRef hour;

    public final Ref.IntRef minute;

    public TimeConfirmClickListener(TimeLengthStudyDialog timeLengthDialog, Ref.IntRef hourRef, Ref.IntRef minuteRef) {
        this.owner = timeLengthDialog;
        this.hour = hourRef;
        this.minute = minuteRef;
    }

    @Override
    public final void onClick(View view) {
        TimeLengthStudyDialog dialog = this.owner;
        g_2.f("this$0", dialog);
        Ref.IntRef hour = this.hour;
        g_2.f("$hour", hour);
        Ref.IntRef minute = this.minute;
        g_2.f("$minute", minute);
        TimeLengthStudyDialog.TimeChangeListener listener = dialog.timeListener;
        if (listener != null) {
            int hourValue = hour.element;
            int minuteValue = minute.element;
            listener.onTimeChanged(hourValue, minuteValue);
        }
        dialog.W();
    }
}
