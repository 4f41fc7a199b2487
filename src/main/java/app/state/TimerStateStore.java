package app.state;

import android.content.Context;

import app.time.TimeUtils;

/**
 * The running timer's state kept for the elapsed-time ticker: stores the timer's start time, which
 * ElapsedTimer.updateElapsed() reads back (TimeUtils.saveStartTime / getStartTime).
 */
public final class TimerStateStore {
    private TimerStateStore() {
    }

    /**
     * Only the start time is written; ElapsedTimer.updateElapsed() reads this value back.
     */
    public static void sync(Context context, long startTimeTimer) {
        TimeUtils.saveStartTime(context, startTimeTimer);
    }
}
