/*
 * Runnable that splits a millisecond count into whole hours, minutes and seconds and hands them to
 * Clock helpers along with the text view. The view is first reset to the leading text, and then
 * one helper is chosen by which parts are zero. When hours and minutes are both nonzero, seconds
 * are left out.
 */
package app.countdown;

import android.content.Context;
import android.widget.TextView;

import me.grantland.widget.AutofitTextView;

import app.util.Clock;

/**
 * Shows a duration given in milliseconds as hours, minutes and seconds,
 * after an optional leading text.
 */
public final class DurationTextRunnable implements Runnable {

    public final int durationMs;
    public final String initialText;
    public final TextView textView;
    public final Context context;
    /**
     * minSize and maxSize, together with the fixed 1.2 and 0.8 factors, are passed unchanged to
     * every Clock call.
     */
    public final int minSize;
    public final int maxSize;


    public DurationTextRunnable(int durationMs,String initialText,AutofitTextView textView,Context context,int minSize,int maxSize) {

        super();

        this.durationMs = durationMs;
        this.initialText = initialText;
        this.textView = textView;
        this.context = context;
        this.minSize = minSize;
        this.maxSize = maxSize;

    }


    @Override
    public final void run() {


         int hours = 0;
         int minutes = 0;
         int seconds = 0;

        // Integer division truncates each part. For example, 3,725,000 ms gives hours 1, minutes
        // 125,000 / 60,000 = 2 and seconds 5,000 / 1,000 = 5, and the hours-and-minutes branch
        // then passes only 1 and 2.
        hours = durationMs / 3600000;
        minutes = (durationMs - (3600000 * hours)) / 60000;
        seconds = ((durationMs - (60000 * minutes)) - (3600000 * hours)) / 1000;

         String str = "";

         // initialText must be non-null because length() is called on it. A non-empty one gets a
         // trailing space before it is set.
         if(initialText.length() > 0){
             str = initialText+" ";
         }

         textView.setText(str);

        // A zero duration falls through to appendSeconds with 0.
        if (hours == 0) {
            if (minutes == 0) {
                Clock.appendSeconds(this.context, this.textView, seconds, 1.2f, 0.8f, this.minSize, this.maxSize);

            } else if (seconds != 0) {
                Clock.appendMinutesAndSeconds(this.context, this.textView, minutes, 1.2f, 0.8f, seconds, this.minSize, this.maxSize);
            } else {
                Clock.appendMinutes(context, this.textView, minutes, 1.2f, 0.8f, this.minSize, this.maxSize);
            }
        } else if (minutes == 0) {
            if (seconds != 0) {
                Clock.appendHoursAndSeconds(context, this.textView, hours, 1.2f, 0.8f, seconds, this.minSize, this.maxSize);
            } else {
                Clock.appendHours(context, this.textView, hours, 1.2f, 0.8f, this.minSize, this.maxSize);
            }
        } else {
            Clock.appendHoursAndMinutes(context, this.textView, hours, 1.2f, 0.8f, minutes, this.minSize, this.maxSize);
        }
    }



}
