/*
 * Thin static wrappers that schedule an exact wake-up alarm and add a target view to a transition.
 */
package androidx.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.transition.Transition;
import android.view.View;

public final class h_2 {
    public static void f(AlarmManager alarmManager, long time, PendingIntent pendingIntent) {
        // RTC_WAKEUP reads time as wall-clock milliseconds and wakes the device.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    public static void g(Transition transition, View view) {
        transition.addTarget(view);
    }
}
