/*
 * Handles the confirm click for TimeLengthRestDialog. It sends the position fixed at construction,
 * together with the minute read from the shared holder at click time, to the dialog's timeListener
 * when one is set. It then calls the dialog's W() whether or not a listener was present.
 */
package app.timepicker;

import android.view.View;

import mf.g_2;
import kotlin.jvm.internal.Ref;

public final class MinuteConfirmClickListener implements View.OnClickListener {
    public final TimeLengthRestDialog owner;

    public final int position;

    public final Ref.IntRef minute;

    public MinuteConfirmClickListener(TimeLengthRestDialog timeLengthDialog, int position, Ref.IntRef minuteRef) {
        this.owner = timeLengthDialog;
        this.position = position;
        this.minute = minuteRef;
    }

    @Override
    public final void onClick(View view) {
        TimeLengthRestDialog dialog = this.owner;
        g_2.f("this$0", dialog);
        Ref.IntRef minute = this.minute;
        g_2.f("$minute", minute);
        TimeLengthRestDialog.TimeChangeListener listener = dialog.timeListener;
        if (listener != null) {
            int position = this.position;
            int minuteValue = minute.element;
            listener.onTimeChanged(position, minuteValue);
        }
        dialog.W();
    }
}
