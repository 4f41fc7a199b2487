package util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vellavan.curriculumplanning.service.AlarmManagerService;

/**
 * The alarm notifications that stand while the app is closed: notification 103 of
 * AlarmManagerService, which follows the current alarm program, and notification 101, the last
 * alarm that rang. MainApp shows 103 when it goes to the background with an alarm program near
 * and cancels it when it comes back; the screens that change alarms (a fired alarm, deleted
 * conflicts, a renamed study) have it read again.
 */
public final class DateTimeFormatter {

    private DateTimeFormatter() {
    }

    /** Starts AlarmManagerService in the foreground; it posts notification 103. */
    public static void show(Context context) {
        Intent intent = new Intent(context, AlarmManagerService.class);
        try {
            // From Android 8 a service started while the app may be in the background must be
            // started as a foreground service and must call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception ignored) {
            // The platform may refuse a foreground service (for example from the background on
            // Android 12 and later); the alarms themselves are set with AlarmManager and still
            // ring.
        }
    }

    /** Stops AlarmManagerService and removes notification 103. */
    public static void cancel(Context context) {
        try {
            context.stopService(new Intent(context, AlarmManagerService.class));
        } catch (Exception ignored) {
        }
        // getSystemService may give null; then there is nothing to cancel.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // The notification is removed even when stopService threw, so no stale 103 stays.
            manager.cancel(AlarmManagerService.NOTIFICATION_ID);
        }
    }

    /**
     * Has a running AlarmManagerService read the current alarm again, after an alarm rang or the
     * alarms changed; when the service is not running nothing is started.
     */
    public static void refresh(Context context) {
        // refresh never starts a stopped service; only show does.
        if (!AlarmManagerService.isRunning) {
            return;
        }
        Intent intent = new Intent(context, AlarmManagerService.class);
        intent.setAction(AlarmManagerService.ACTION_REFRESH);
        try {
            // A plain start is enough here, since the running service is already in the
            // foreground.
            context.startService(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * After alarms were deleted or renamed: removes notification 101 of the alarm that rang last,
     * whose text may be stale, and has notification 103 rebuilt.
     */
    public static void reset(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // 101 is removed whether or not the service runs; only the refresh depends on it.
            manager.cancel(101);
        }
        refresh(context);
    }
}
