package eg;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * R8 name of okhttp3.internal.Util: d(unit) is checkDuration("timeout", TIMEOUT, unit), the timeout in
 * milliseconds. R8 folded the app's one timeout constant into this method, so the call sites no longer
 * show it; TIMEOUT is the value used here.
 */
public final class c_2 {
    /** Timeout of the app's HTTP client, in the unit passed to d. */
    public static final long TIMEOUT = 60L;

    private c_2() {
    }

    public static int d(TimeUnit unit) {
        return Util.checkDuration("timeout", TIMEOUT, unit);
    }
}
