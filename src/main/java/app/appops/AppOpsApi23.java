package app.appops;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

/**
 * androidx.core.app.AppOpsManagerCompat's API 23 part (AppOpsManagerCompat.Api23Impl, which is
 * package-private in core): permissionToOp hands on to AppOpsManagerCompat, the others to the
 * same platform calls that Api23Impl makes.
 */
public final class AppOpsApi23 {
    private AppOpsApi23() {
    }

    /** AppOpsManagerCompat.permissionToOp(permission). */
    public static String permissionToOp(String permission) {
        // Null when the permission has no app op.
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    /** context.getSystemService(serviceClass). */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // The Class form of getSystemService exists from API 23, which sets this class's level.
        return context.getSystemService(serviceClass);
    }

    /** AppOpsManager.noteProxyOpNoThrow(op, proxiedPackageName). */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        // Gives a mode such as MODE_ALLOWED, or MODE_ERRORED where the throwing form would raise
        // SecurityException.
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
