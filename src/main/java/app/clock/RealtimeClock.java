/*
 * Clock that reports SystemClock.elapsedRealtime, the milliseconds since boot including sleep.
 */
package app.clock;

import android.os.SystemClock;

public final class RealtimeClock implements Clock {

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
