package loading;

import app.callback.ResultCallback;
import app.countdown.Resource;

/**
 * R8-merged lambda Runnable: {@code new PostLoadingRunnable(target, kind, value)} runs the case
 * that kind picks with the two captured values, on the thread it is posted to.
 */
public final class PostLoadingRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public PostLoadingRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                // StudyActivityLoader.loadAndNotify: the detail lookup failed.
                ((ResultCallback) target).onResult(Resource.error(-1, null, ((Throwable) value).getMessage()));
                return;
            default:
                throw new IllegalArgumentException("PostLoadingRunnable: no case " + kind);
        }
    }
}
