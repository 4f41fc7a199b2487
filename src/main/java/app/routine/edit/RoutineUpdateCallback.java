/*
 * Ignores both the index and the string of each onItemAt call. It only posts a runnable built from
 * the study edit fragment to BaseApplication.mainHandler, so the follow-up runs from that
 * handler's queue instead of inside the caller.
 */
package app.routine.edit;

import app.callback.IndexedCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

public final class RoutineUpdateCallback implements IndexedCallback<String> {
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public RoutineUpdateCallback(EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final void onItemAt(int i, String str) {
        BaseApplication.mainHandler.post(new androidx.activity.i_2(13, this.fragment));
    }
}
