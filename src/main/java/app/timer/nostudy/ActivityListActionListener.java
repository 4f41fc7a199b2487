/*
 * Routes the actions of the StudyTypeDialog opened for a no-study timer. Selecting an activity
 * updates the fragment's timer name. The edit action opens a DeleteConfirmFragment. The delete and
 * move actions open a StudyNameDialog whose save callback updates the name. Every action except
 * edit first calls W() on the list dialog.
 */
package app.timer.nostudy;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyNameDialog;
import app.study.dialog.StudyTypeDialog;

import com.vellavan.curriculumplanning.view.fragment.addTimer.step2NoStudy.SetNameNoStudyTimerFragment;

import model.activity.TableActivity;

public final class ActivityListActionListener implements StudyTypeDialog.OnStudyTypeActionListener {
	public final StudyTypeDialog dialog;
	public final SetNameNoStudyTimerFragment fragment;

	public ActivityListActionListener(final StudyTypeDialog dialog, final SetNameNoStudyTimerFragment fragment) {
		this.dialog = dialog;
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(TableActivity selected) {
		final StudyTypeDialog dialog = this.dialog;
		dialog.W();

		// A valid selection updates the timer name; otherwise the activity is finished.
		if (selected.numberActivity != 0 && selected.nameActivity.length() > 0)
		{
			SetNameNoStudyTimerFragment.updateTimerName(this.fragment, selected);
			return;
		}
		// A numberActivity of 0 or an empty name counts as no selection, and finish() is called on
		// what M() returns.
		this.fragment.M().finish();
	}

	@Override
	public void onItemEdited(TableActivity tableActivityEdit) {
		final SetNameNoStudyTimerFragment fragment = this.fragment;

		DeleteConfirmFragment deleteFragment = new DeleteConfirmFragment(tableActivityEdit);
		// The list dialog is left as is here and handed to the delete callback, which reloads it
		// after a confirmed delete.
		deleteFragment.listener = new DeleteActivityCallback(deleteFragment, dialog, fragment);
		deleteFragment.c0(fragment.h(), "deleteActivitiesDialogFragment");
	}

	@Override
	public void onItemDeleted(TableActivity selected) {
		final StudyTypeDialog dialog = this.dialog;
		dialog.W();

		final SetNameNoStudyTimerFragment fragment = this.fragment;

		// This passes a null first argument and false, while onItemMoved passes the study activity
		// and true; both save through StudyActivityEditCallback.
		StudyNameDialog editDialog = new StudyNameDialog(null, selected, false);
		editDialog.listener = new StudyActivityEditCallback(editDialog, fragment);
		editDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
	}

	@Override
	public void onItemMoved(TableActivity studyActivity, TableActivity tableActivityNoStudy) {
		final StudyTypeDialog dialog = this.dialog;
		dialog.W();

		final SetNameNoStudyTimerFragment fragment = this.fragment;

		StudyNameDialog moveDialog = new StudyNameDialog(studyActivity, tableActivityNoStudy, true);
		moveDialog.listener = new StudyActivityEditCallback(moveDialog, fragment);
		moveDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
	}
}
