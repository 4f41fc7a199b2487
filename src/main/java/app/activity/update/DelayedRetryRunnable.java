/*
 * Posted with a 500 ms delay by ActivityPropertyRunnable. It resumes the activity edit chain by
 * calling ActivityChangeHandler.processMainAt with the stored mode, activity, listener and
 * handler.
 */
package app.activity.update;

import model.activity.TableActivity;
import app.callback.IndexedCallback;

public final class DelayedRetryRunnable implements Runnable {
    public final ActivityChangeHandler handler;
    public final TableActivity activity;
    public final int mode;
    public final IndexedCallback listener;

    public DelayedRetryRunnable(int index, TableActivity tableActivity, IndexedCallback listener,
                                ActivityChangeHandler activityChangeHandler) {
        this.handler = activityChangeHandler;
        this.activity = tableActivity;
        this.mode = index;
        this.listener = listener;
    }

    @Override
    public final void run() {
        mf.g_2.f("this$0", this.handler);
        mf.g_2.f("$tableActivityNew", this.activity);
        mf.g_2.f("$onEndTaskListener", this.listener);
        // Each run starts a fresh timer DAO query, and no state is kept between runs.
        ActivityChangeHandler.processMainAt(this.mode, this.activity, this.listener, this.handler);
    }
}
