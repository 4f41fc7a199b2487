/*
 * Bridges StartupChecker to ConflictChecker. scheduleConflictCheck builds it with the checker, the
 * notify flag, the activity and the final callback. onResult passes these, with the reported
 * main-timer data, to checkConflicts.
 */
package app.schedule.conflict;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import app.startup.StartupChecker;
import model.activity.ActivityEntity;
import timer2.ConflictModel;
import timer2.DataMainTimerAndListDetailTimer;

/**
 * Receives the result of the startup check and runs the conflict check with it.
 */
public final class ScheduleResultCallback implements StartupChecker.Callback {
    public final ConflictChecker conflictChecker;
    public final boolean notifyEnabled;
    public final ActivityEntity activity;
    public final IndexedCallback<ArrayList<ConflictModel>> callback;

    public ScheduleResultCallback(ConflictChecker conflictChecker,
                                  boolean notifyEnabled,
                                  ActivityEntity activity,
                                  IndexedCallback<ArrayList<ConflictModel>> callback) {
        this.conflictChecker = conflictChecker;
        this.notifyEnabled = notifyEnabled;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean hasActiveTimer, boolean hasPausedTimers,
                         DataMainTimerAndListDetailTimer dataMainTimer) {
        // hasActiveTimer and hasPausedTimers are not used; only dataMainTimer matters, and a null
        // value means no main timer entry is added to the list.
        ConflictChecker.checkConflicts(conflictChecker,
                notifyEnabled,
                activity,
                dataMainTimer,
                callback);
    }
}
