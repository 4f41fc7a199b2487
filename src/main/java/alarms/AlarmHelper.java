/*
 * Scheduling and cancelling share one state-free rule: a broadcast PendingIntent to AlarmReceiver,
 * matched by request code. Extras are ignored in matching, so cancel's bare intent finds the alarm
 * that schedule set under the same code.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vellavan.curriculumplanning.broadCast.AlarmReceiver;

import java.util.Calendar;

/**
 * Sets and cancels the AlarmManager alarms of the detail alarms (TDA): each is an exact RTC_WAKEUP
 * broadcast to AlarmReceiver under its request code, carrying the ids AlarmReceiver reads
 * (DATA_ID, DATA_ID_PARENT, DATA_IS_COMPLETED).
 */
public final class AlarmHelper {
    private AlarmHelper() {
    }

    private static int pendingFlags() {
        // FLAG_IMMUTABLE only exists from API 23. Newer platforms require a mutability flag.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static void schedule(Context context, int requestCode, Calendar time, long dataId, long dataIdParent, boolean isCompleted) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("DATA_ID", dataId);
        intent.putExtra("DATA_ID_PARENT", dataIdParent);
        intent.putExtra("DATA_IS_COMPLETED", isCompleted);
        // FLAG_UPDATE_CURRENT makes a second schedule with the same request code overwrite the
        // earlier extras. Setting it again then replaces that alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, pendingFlags());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent);
    }

    public static void cancel(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, pendingFlags());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well drops it from the system. A later getBroadcast with
        // this code builds a fresh one.
        pendingIntent.cancel();
    }
}
