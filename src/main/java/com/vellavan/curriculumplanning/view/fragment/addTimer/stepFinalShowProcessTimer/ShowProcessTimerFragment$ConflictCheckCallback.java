/*
 * Receives the list of scheduling conflicts found for a timer and decides how the fragment goes
 * on. With no conflicts it queues the start work, then resumes or starts the timer. With conflicts
 * it shows a ConflictListDialog whose listener carries the same restart flag and list.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer;

import androidx.appcompat.widget.p1_2;

import app.callback.IndexedCallback;
import app.detail2.ConflictListDialog;
import app.model2.TableMainTimer;
import timer2.ConflictModel;
import showtimer.ConflictDialogCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.ArrayList;

public final class ShowProcessTimerFragment$ConflictCheckCallback implements IndexedCallback<ArrayList<ConflictModel>> {
    public final TableMainTimer mainTimer;
    public final ShowProcessTimerFragment fragment;
    /**
     * Copied from checkConflicts' resumedAfterDialog; when there are no conflicts it picks
     * resumeTimer over handleStart.
     */
    public final boolean restart;

    @Override
    public final void onItemAt(int index, ArrayList<ConflictModel> value) {
        ArrayList<ConflictModel> listConflict = (ArrayList<ConflictModel>) value;

        if (listConflict.size() == 0) {
            // Study-mode timers post their start work to the main handler directly; the others go
            // through scheduleStartTask, which also posts to it.
            if (mainTimer.studyMode == 1) {
                BaseApplication.mainHandler.post(new p1_2(7, fragment));
            } else {
                fragment.scheduleStartTask();
            }

            if (restart) {
                ShowProcessTimerFragment.resumeTimer(fragment);
            } else {
                ShowProcessTimerFragment.handleStart(fragment);
            }
        } else {
            ConflictListDialog dialog = new ConflictListDialog(listConflict);
            dialog.setListener(new ConflictDialogCallback(fragment, dialog, restart, listConflict));
            dialog.c0(fragment.h(), "showConflictProgramDialogFragment");
        }
    }

    public ShowProcessTimerFragment$ConflictCheckCallback(TableMainTimer mainTimer, ShowProcessTimerFragment fragment, boolean restart) {
        this.mainTimer = mainTimer;
        this.fragment = fragment;
        this.restart = restart;
    }
}
