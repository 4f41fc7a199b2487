package app.appops;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * androidx.core.app.AppOpsManagerCompat's API 29 part (AppOpsManagerCompat.Api29Impl, which is
 * package-private in core): hands on to the same platform calls that Api29Impl makes.
 */
public final class AppOpsApi29 {
    private AppOpsApi29() {
    }

    /** context.getSystemService(AppOpsManager.class). */
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** AppOpsManager.checkOpNoThrow(op, uid, packageName); a null manager counts as ignored (as in Api29Impl). */
    public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        // With no AppOpsManager service the op reads as MODE_IGNORED, so callers see a denial
        // instead of a null dereference.
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        // checkOpNoThrow returns a mode rather than throwing SecurityException when uid and
        // package do not match.
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    /** context.getOpPackageName(). */
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
