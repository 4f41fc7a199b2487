/*
 * Reacts to a string result for the no-study edit screen by posting a new androidx.activity.b_2,
 * built from the constant 13 and the fragment, to BaseApplication.mainHandler. Both the index and
 * the string are ignored.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

import app.callback.IndexedCallback;

public final class PostToMainHandlerCallback implements IndexedCallback<String> {
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public PostToMainHandlerCallback(EditItemRoutineProgramDailyNoStudyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemAt(int i, String none) {

        BaseApplication.mainHandler.post(new androidx.activity.b_2(
                13,
                fragment
        ));
    }
}
