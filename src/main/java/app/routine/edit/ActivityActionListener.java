/*
 * Handles the four callbacks of the study-type list dialog for the no-study edit fragment. A
 * selection either goes to the fragment or ends the screen. Each other callback opens a further
 * dialog whose listener keeps a reference to the same fragment. onItemEdited passes the list
 * dialog on to NoStudyDeleteCallback. The other three callbacks call W() on it first.
 */
package app.routine.edit;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyNameDialog;
import app.study.dialog.StudyTypeDialog;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

import model.activity.TableActivity;

public final class ActivityActionListener implements StudyTypeDialog.OnStudyTypeActionListener {
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;
    public final StudyTypeDialog scheduleDialog;

    public ActivityActionListener(StudyTypeDialog studyTypeDialog, EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment) {
        this.scheduleDialog = studyTypeDialog;
        this.fragment = editItemRoutineProgramDailyNoStudyFragment;
    }

    /**
     * A selection is valid only when numberActivity is non-zero and nameActivity is non-empty. For
     * example, number 5 with name "Math" is applied through applySelectedItem. Number 0 or an
     * empty name instead calls finish() on M(). ActivityResultHandler applies the same test.
     */
    @Override
    public final void onItemSelected(TableActivity tableActivity) {
        this.scheduleDialog.W();

        long j = tableActivity.numberActivity;
        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        if (j != 0 && (tableActivity.nameActivity.length() > 0)) {
            EditItemRoutineProgramDailyNoStudyFragment.applySelectedItem(editItemRoutineProgramDailyNoStudyFragment, tableActivity);
        } else {
            editItemRoutineProgramDailyNoStudyFragment.M().finish();
        }
    }

    @Override
    public final void onItemEdited(TableActivity tableActivity) {
        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        // getClass() is used only for its NullPointerException if fragment were null, so the
        // failure comes before any dialog is built.
        editItemRoutineProgramDailyNoStudyFragment.getClass();
        DeleteConfirmFragment deleteConfirmFragment = new DeleteConfirmFragment(tableActivity);
        deleteConfirmFragment.listener = new NoStudyDeleteCallback(deleteConfirmFragment, this.scheduleDialog, editItemRoutineProgramDailyNoStudyFragment);
        deleteConfirmFragment.c0(editItemRoutineProgramDailyNoStudyFragment.h(), "deleteActivitiesDialogFragment");
    }

    /**
     * Despite its name, this opens StudyNameDialog with a null first activity and false, under the
     * createAndEditStudyActivityFragment tag. onItemMoved uses the same tag and callback type but
     * passes both activities and true.
     */
    @Override
    public final void onItemDeleted(TableActivity tableActivity) {
        this.scheduleDialog.W();

        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        editItemRoutineProgramDailyNoStudyFragment.getClass();
        StudyNameDialog studyNameDialog = new StudyNameDialog(null, tableActivity, false);
        studyNameDialog.listener = new NoStudyActivityCallback(studyNameDialog, editItemRoutineProgramDailyNoStudyFragment);
        studyNameDialog.c0(editItemRoutineProgramDailyNoStudyFragment.h(), "createAndEditStudyActivityFragment");
    }

    @Override
    public final void onItemMoved(TableActivity tableActivity, TableActivity tableActivity2) {
        this.scheduleDialog.W();

        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        editItemRoutineProgramDailyNoStudyFragment.getClass();
        StudyNameDialog studyNameDialog = new StudyNameDialog(tableActivity, tableActivity2, true);
        studyNameDialog.listener = new NoStudyActivityCallback(studyNameDialog, editItemRoutineProgramDailyNoStudyFragment);
        studyNameDialog.c0(editItemRoutineProgramDailyNoStudyFragment.h(), "createAndEditStudyActivityFragment");
    }
}
