/*
 * Runnable that rewrites a TextView with an optional prefix followed by a duration split into
 * hours, minutes and seconds. run() derives the three units from durationMillis and resets the
 * view to the prefix. It then calls exactly one Clock append method, chosen by which units are
 * zero, and passes the two scales and two colors through unchanged.
 */
package app.countdown;

import android.content.Context;
import android.widget.TextView;

import app.util.Clock;
import mf.Intrinsics;

public final class DurationTextUpdater implements Runnable {
    public final Context context;
    public final float largeScale;
    public final String initialText;
    public final int primaryColor;
    public final int secondaryColor;
    public final float smallScale;
    public final TextView textView;
    public final int durationMillis;

    @Override
    public final void run() {
        float largeScale = this.largeScale;
        float smallScale = this.smallScale;
        int cl = this.primaryColor;
        int c2 = this.secondaryColor;
        String s1 = this.initialText;
        Intrinsics.f("$initialText", s1);
        Context context = this.context;
        Intrinsics.f("$context", context);
        // Integer division splits the total: for 3,725,000 ms, hh = 1, m = 125,000, mm = 2 and ss
        // = 5, and any leftover milliseconds below a second are dropped.
        int hh = this.durationMillis / 3600000;
        int m = this.durationMillis - (hh * 3600000);
        int mm = m / 60000;
        int ss = (m - (mm * 60000)) / 1000;
        // A non-empty prefix gets one trailing space. setText then replaces whatever the view
        // showed before, so each run starts from the prefix alone.
        if (s1.length() > 0) {
            s1 = s1.concat(" ");
        } else {
            s1 = "";
        }
        this.textView.setText(s1);
        // At most two units are passed. With hours and minutes both nonzero, seconds are left out,
        // so 3,725,000 ms goes to appendHoursMinutes with 1 and 2. With hours and minutes both
        // zero, seconds are passed even when ss is 0.
        if (hh == 0) {
            if (mm == 0) {
                Clock.appendSeconds(context, this.textView, ss, largeScale, smallScale, cl, c2);
            } else if (ss != 0) {
                Clock.appendMinutesSeconds(context, this.textView, mm, largeScale, smallScale, ss, cl, c2);
            } else {
                Clock.appendMinutes(context, this.textView, mm, largeScale, smallScale, cl, c2);
            }
        } else if (mm == 0) {
            if (ss != 0) {
                Clock.appendHoursSeconds(context, this.textView, hh, largeScale, smallScale, ss, cl, c2);
            } else {
                Clock.appendHours(context, this.textView, hh, largeScale, smallScale, cl, c2);
            }
        } else {
            Clock.appendHoursMinutes(context, this.textView, hh, largeScale, smallScale, mm, cl, c2);
        }
    }

    public DurationTextUpdater(float largeScale, float smallScale, int durationMillis, int primaryColor, int secondaryColor, Context context, TextView textView, String initialText) {
        this.durationMillis = durationMillis;
        this.initialText = initialText;
        this.textView = textView;
        this.context = context;
        this.largeScale = largeScale;
        this.smallScale = smallScale;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
