package androidx.appcompat.widget;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

/**
 * The app's R8-merged lambda Runnable (not an appcompat class): {@code new p1_2(kind, captured)}
 * runs the case that kind picks with the captured value, on the thread it is posted to.
 */
public final class p1_2 implements Runnable {
    public final int kind;
    /**
     * Its type depends on kind; a mismatched pair throws ClassCastException in run.
     */
    public final Object captured;

    public p1_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                // ShowProcessTimerFragment$ConflictCheckCallback: a study timer has no conflict, so
                // its name and study type are shown and the screen's overlay is lifted.
                ShowProcessTimerFragment fragment = (ShowProcessTimerFragment) captured;
                // The label is updated before the start task is scheduled.
                fragment.updateTypeLabel();
                fragment.scheduleStartTask();
                return;
            }
            case 5: {
                // AddAlarmActivity (n_2 case 7): the step indicator follows the nav destinations.
                com.vellavan.curriculumplanning.view.activity.AddAlarmActivity activity = (com.vellavan.curriculumplanning.view.activity.AddAlarmActivity) captured;
                // NavController calls a newly added listener at once with the current destination,
                // so the indicator is set without waiting for a move.
                activity.getNavController().addOnDestinationChangedListener(activity);
                return;
            }
            case 4: {
                // app.loader.ChainLoadCallback: the last entry of a save chain needed no name
                // correction, so the chain's listener gets the success result (index 1).
                app.callback.IndexedCallback<String> listener = (app.callback.IndexedCallback<String>) captured;
                // Index 1 means success; the payload is empty.
                listener.onItemAt(1, "");
                return;
            }
            case 8: {
                // app.alarm.task.MultiCallback: saving the edited program of
                // EditItemProgramDailyNoStudyFragment failed; its loading dialog closes.
                com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment fragment =
                        (com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment) captured;
                // The dialog may never have been created, hence the null check.
                if (fragment.ld != null) {
                    fragment.ld.dismiss();
                }
                return;
            }
            default:
                // An unknown kind throws at once instead of being ignored.
                throw new IllegalArgumentException("p1_2: no case " + kind);
        }
    }
}
