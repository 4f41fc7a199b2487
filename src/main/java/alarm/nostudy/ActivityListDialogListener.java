/*
 * Routes the four callbacks of a StudyTypeDialog list opened from SetAlarmNameNoStudyFragment
 * either to a follow-up dialog or back to the fragment. One callback opens a DeleteConfirmFragment
 * wired to DeleteStudyActivityDialogListener, and two open a StudyNameDialog wired to
 * CreateStudyActivityDialogListener. The selection callback hands a usable activity to the
 * fragment. Both fields are kept so the follow-up listeners reach the same list dialog and
 * fragment.
 */
package alarm.nostudy;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyNameDialog;
import app.study.dialog.StudyTypeDialog;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3NoStudy.SetAlarmNameNoStudyFragment;

import model.activity.TableActivity;

public final class ActivityListDialogListener implements StudyTypeDialog.OnStudyTypeActionListener {
    public final StudyTypeDialog listDialog;
    public final SetAlarmNameNoStudyFragment fragment;

    public ActivityListDialogListener(StudyTypeDialog listDialog, SetAlarmNameNoStudyFragment fragment) {
        this.listDialog = listDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onItemEdited(TableActivity tableActivity) {
        // The list dialog is left open here, unlike the other callbacks, so
        // DeleteStudyActivityDialogListener can call reloadData on it after the delete is
        // confirmed.
        DeleteConfirmFragment deleteDialog = new DeleteConfirmFragment(tableActivity);
        deleteDialog.listener = new DeleteStudyActivityDialogListener(deleteDialog, this.listDialog, this.fragment);
        deleteDialog.c0(this.fragment.h(), "deleteActivitiesDialogFragment");
    }

    @Override
    public final void onItemDeleted(TableActivity tableActivity) {
        this.listDialog.W();
        // A null first activity with false, against the pair with true in onItemMoved, is the only
        // difference between the two StudyNameDialogs this listener opens.
        StudyNameDialog createDialog = new StudyNameDialog((TableActivity) null, tableActivity, false);
        createDialog.listener = new CreateStudyActivityDialogListener(createDialog, this.fragment);
        createDialog.c0(this.fragment.h(), "createAndEditStudyActivityFragment");
    }

    @Override
    public final void onItemMoved(TableActivity firstActivity, TableActivity secondActivity) {
        this.listDialog.W();
        StudyNameDialog createDialog = new StudyNameDialog(firstActivity, secondActivity, true);
        createDialog.listener = new CreateStudyActivityDialogListener(createDialog, this.fragment);
        createDialog.c0(this.fragment.h(), "createAndEditStudyActivityFragment");
    }

    @Override
    public final void onItemSelected(TableActivity selectedActivity) {
        this.listDialog.W();
        // An activity with number 0 or an empty name counts as no usable choice, so finish is
        // called on M's result instead of passing it on.
        if (selectedActivity.numberActivity != 0L && selectedActivity.nameActivity.length() > 0) {
            SetAlarmNameNoStudyFragment.onActivitySelected(this.fragment, selectedActivity);
        } else {
            this.fragment.M().finish();
        }
    }
}
