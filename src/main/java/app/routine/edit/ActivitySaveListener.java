/*
 * Receives the activity saved in CreateAndEditStudyDialog, calls W() on that dialog, and applies
 * the activity to the study edit fragment. An activity with numberActivity 0 or an empty
 * nameActivity is dropped silently. Unlike the no-study handlers, nothing is finished and the
 * fragment is not touched.
 */
package app.routine.edit;

import app.study.dialog.CreateAndEditStudyDialog;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import model.activity.TableActivity;

public final class ActivitySaveListener implements CreateAndEditStudyDialog.OnStudyChangedListener {
    public final CreateAndEditStudyDialog dialog;
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ActivitySaveListener(CreateAndEditStudyDialog createAndEditStudyDialog, EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        this.dialog = createAndEditStudyDialog;
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final void onStudyChanged(TableActivity tableActivity) {
        this.dialog.W();

        if (tableActivity.numberActivity == 0 || !(tableActivity.nameActivity.length() > 0)) {
            return;
        }

        EditItemRoutineProgramDailyStudyFragment.applySelectedItem(this.fragment, tableActivity);
    }
}
