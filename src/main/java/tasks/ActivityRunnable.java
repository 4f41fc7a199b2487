package tasks;

import app.callback.ResultCallback;
import app.countdown.Resource;

/**
 * R8-merged lambda Runnable: {@code new ActivityRunnable(target, kind, value)} runs the case that
 * kind picks with the two captured values, on the thread it is posted to.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ActivityRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                // StudyActivityLoader.loadAndNotify: the snapshot of the alarm with its previous
                // detail record.
                ((ResultCallback) target).onResult(Resource.success(value));
                return;
            default:
                throw new IllegalArgumentException("ActivityRunnable: no case " + kind);
        }
    }
}
