/*
 * Save callback for a StudyNameDialog opened from the no-study activity list. It calls W() on the
 * dialog and, when the saved activity has a nonzero number and a non-empty name, updates the
 * fragment's timer name.
 */
package app.timer.nostudy;

import app.study.dialog.StudyNameDialog;

import com.vellavan.curriculumplanning.view.fragment.addTimer.step2NoStudy.SetNameNoStudyTimerFragment;

import model.activity.TableActivity;

public final class StudyActivityEditCallback implements StudyNameDialog.StudySaveListener {
	public final StudyNameDialog dialog;
	public final SetNameNoStudyTimerFragment fragment;

	public StudyActivityEditCallback(final StudyNameDialog dialog, final SetNameNoStudyTimerFragment fragment) {
		this.dialog = dialog;
		this.fragment = fragment;
	}

	@Override
	public void onStudySaved(TableActivity editedNewTableActivity) {
		final StudyNameDialog dialog = this.dialog;
		dialog.W();
		boolean hasNumber = editedNewTableActivity.numberActivity != 0;
		// Unlike a list selection, an invalid save does nothing further and leaves the host
		// activity open.
		if (hasNumber && editedNewTableActivity.nameActivity.length() > 0) {
			SetNameNoStudyTimerFragment.updateTimerName(this.fragment, editedNewTableActivity);
		}
	}
}
