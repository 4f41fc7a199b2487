package app.alarm2;

import androidx.annotation.NonNull;

import app.countdown.Resource;
import app.callback.ResultCallback;

import mf.Intrinsics;

/**
 * A class to send fail result to main thread
 */
final public class ErrorRunnable implements Runnable {
    public final int code;
    @NonNull
    public final ResultCallback listener;
    @NonNull
    public final Throwable throwable;

    /**
     * Constructor with listener and e
     *
     * @param callback ResultCallback<AlarmTimerSnapshot>
     * @param failToScheduleAlarmPassed  Throwable
     * @param code     Int, 0 reports a missing main alarm, anything else reports the error message
     */
    public ErrorRunnable(@NonNull ResultCallback callback,
                         @NonNull Throwable failToScheduleAlarmPassed, int code) {
        this.code = code;
        this.listener = callback;
        this.throwable = failToScheduleAlarmPassed;
    }

    @Override
    public void run() {
        int code = this.code;
        Throwable e = this.throwable;
        ResultCallback listener = this.listener;
        // Code 0 appends the whole throwable to a fixed not-found text. Any other code uses only
        // getMessage, which may be null.
        switch (code) {
            case 0:
                Intrinsics.f("$listenerMyResource", listener);
                Intrinsics.f("$e", e);
                listener.onResult(Resource.error(-1,
                        null, "error not found tableMainAlarm: " + e));
                return;
            default:
                listener.onResult(Resource.error(-1,
                        null, e.getMessage()));
                return;
        }
    }
}
