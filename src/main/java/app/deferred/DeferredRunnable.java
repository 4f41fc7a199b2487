package app.deferred;

import app.activity.update.ActivityChangeHandler;
import app.callback.IndexedCallback;
import model.activity.TableActivity;

/**
 * Delayed step of the activity change chain, posted once the main alarms are updated:
 * "new DeferredRunnable(handler, activity, mode, listener, kind)". It goes on with the detail rows
 * (ActivityChangeHandler.processDetailsAt) under the same mode.
 */
public final class DeferredRunnable implements Runnable {
    public final ActivityChangeHandler handler;
    public final TableActivity activity;
    public final int mode;
    public final IndexedCallback listener;
    public final int kind;

    /**
     * The constructor only holds the chain's state until the posted step runs.
     */
    public DeferredRunnable(ActivityChangeHandler handler, TableActivity activity, int mode, IndexedCallback listener, int kind) {
        this.handler = handler;
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only the step's fields are handed on, in processDetailsAt's order with mode first. The
        // thread is whichever one it was posted to.
        ActivityChangeHandler.processDetailsAt(this.mode, this.activity, this.listener, this.handler);
    }
}
