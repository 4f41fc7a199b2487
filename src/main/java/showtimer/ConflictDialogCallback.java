package showtimer;

import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import java.util.ArrayList;

import timer2.ConflictModel;

/**
 * The user's answer to the conflict list of a timer about to start: a confirm asks for the
 * deletion of the conflicting alarms; once that is confirmed the list closes and the timer starts,
 * or resumes when restart is set. A cancel leaves the timer as it is.
 */
public final class ConflictDialogCallback implements ConflictListDialog.ConflictListListener {
    public final ShowProcessTimerFragment fragment;
    public final ConflictListDialog conflictDialog;
    public final boolean restart;
    public final ArrayList<ConflictModel> conflicts;

    public ConflictDialogCallback(ShowProcessTimerFragment fragment, ConflictListDialog conflictDialog, boolean restart, ArrayList<ConflictModel> conflicts) {
        this.fragment = fragment;
        this.conflictDialog = conflictDialog;
        this.restart = restart;
        this.conflicts = conflicts;
    }

    @Override
    public final void onConfirm() {
        // This second dialog gets the same conflict list, to confirm deleting those alarms.
        AlarmConflictDialog deleteDialog = new AlarmConflictDialog(conflicts);
        deleteDialog.listener = new AlarmConflictDialog.AlarmConflictListener() {
            @Override
            public final void onConfirm() {
                conflictDialog.X(false, false);
                // restart picks resuming the paused timer over a fresh start.
                if (restart) {
                    ShowProcessTimerFragment.resumeTimer(fragment);
                } else {
                    ShowProcessTimerFragment.handleStart(fragment);
                }
            }

            @Override
            public final void onCancel() {
            }
        };
        deleteDialog.c0(fragment.h(), "deleteAlarmConflictDialogFragment");
    }

    @Override
    public final void onCancel() {
    }
}
