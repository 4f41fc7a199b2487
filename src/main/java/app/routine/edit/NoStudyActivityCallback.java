/*
 * Applies an activity saved in a StudyNameDialog to the no-study edit fragment, after calling W()
 * on that dialog. An activity with number 0 or an empty name is ignored, and the fragment is left
 * as it was.
 */
package app.routine.edit;

import app.study.dialog.StudyNameDialog;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import model.activity.TableActivity;

public final class NoStudyActivityCallback implements StudyNameDialog.StudySaveListener {
    public final StudyNameDialog noStudyDialog;
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public NoStudyActivityCallback(StudyNameDialog noStudyDialog,
                                   EditItemRoutineProgramDailyNoStudyFragment fragment) {
        this.noStudyDialog = noStudyDialog;
        this.fragment = fragment;
    }

    @Override
    public void onStudySaved(TableActivity tableActivity) {
        noStudyDialog.W();

        // Only an item with both a number and a name is applied
        boolean isNotNoStudyData =
                tableActivity.numberActivity != 0L && tableActivity.nameActivity.length() > 0;

        // Example: number 3 with name "Walk" is applied, while number 3 with name "" is dropped.
        // nameActivity must be non-null, because length() is called on it.
        if (isNotNoStudyData) {
            // Apply the selected study item
            EditItemRoutineProgramDailyNoStudyFragment.applySelectedItem(fragment, tableActivity);
        }
    }
}
