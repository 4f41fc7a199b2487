/*
 * Handles the delete confirmation for an activity from the no-study activity list. Cancelling only
 * calls W() on the confirm dialog. Confirming also reloads the list dialog. When the deleted name
 * matches the fragment's title text, it also clears the shared view model's activity and resets
 * the title to the non-study name string.
 */
package app.timer.nostudy;

import android.widget.TextView;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyTypeDialog;
import app.ui.binding.TitleSubtitleBinding;
import app.timer.viewmodel.SetTimerShareViewModel;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step2NoStudy.SetNameNoStudyTimerFragment;

import model.activity.TableActivity;

import mf.Intrinsics;

public final class DeleteActivityCallback implements DeleteConfirmFragment.DeleteListener {
	public final SetNameNoStudyTimerFragment fragment;
	public final StudyTypeDialog listDialog;
	public final DeleteConfirmFragment dialog;

	public DeleteActivityCallback(final DeleteConfirmFragment dialog,
								  final StudyTypeDialog listDialog,
								  final SetNameNoStudyTimerFragment fragment) {
		this.dialog = dialog;
		this.listDialog = listDialog;
		this.fragment = fragment;
	}

	@Override
	public void onCancel() {
		this.dialog.W();
	}

	@Override
	public void onConfirm(TableActivity tableActivityDelete) {
		Intrinsics.f("tableActivityDelete", tableActivityDelete);
		final DeleteConfirmFragment dialog = this.dialog;
		dialog.W();

		final StudyTypeDialog listDialog = this.listDialog;
		listDialog.reloadData();
		String nameActivity = tableActivityDelete.nameActivity;
		SetNameNoStudyTimerFragment fragment = this.fragment;
		TitleSubtitleBinding binding = fragment.binding;
		TextView titleView = null;
		// The title text is read only when both the binding and its titleText exist; otherwise
		// null is passed as the second value.
		if (Intrinsics.a(nameActivity, binding != null && (titleView = binding.titleText) != null ? titleView.getText() : null))
		{
			SetTimerShareViewModel shareViewModel = fragment.shareViewModel;
			if (shareViewModel != null) {
				// The activity is cleared to id 0 and an empty name before the title is reset, so
				// the shared state and the label agree.
				shareViewModel.setActivity(0L, "");
				TitleSubtitleBinding currentBinding = fragment.binding;
				titleView = currentBinding != null ? currentBinding.titleText : null;
				if (titleView != null) {
					titleView.setText(fragment.O().getResources().getString(R.string.name_of_non_study));
				}
			}
			else {
				// A missing shareViewModel ends in throw null after Intrinsics.j, so the
				// confirmation stops with an exception instead of continuing.
				Intrinsics.j("setTimerShareViewModel");
				throw null;
			}
		}
	}
}
