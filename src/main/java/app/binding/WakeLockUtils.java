/*
 * Combines the wake lock's identity hash with this process id shifted into the upper 32 bits, then
 * appends a suffix, turning a null or empty suffix into an empty string.
 */
package app.binding;

import android.os.PowerManager;
import android.text.TextUtils;

@Deprecated
public final class WakeLockUtils {
    public static void getWakeLockTag(final PowerManager.WakeLock wakeLock, String value) {
        String string = String.valueOf(System.identityHashCode(wakeLock) | ((long) android.os.Process.myPid()) << 32);
        String string2;
        if (true == TextUtils.isEmpty(value)) {
            string2 = "";
        }
        else {
            string2 = value;
        }
        String.valueOf(string).concat(String.valueOf(string2));
    }
}
