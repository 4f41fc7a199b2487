/*
 * Handles the answer of a DeleteConfirmFragment opened from the activity list. On confirm it
 * reloads the list dialog, then compares the deleted activity's name with the fragment's current
 * title text. If they match, the shared view model gets number 0 and an empty name, and the title
 * shows the non-study placeholder string. Cancel only closes out the delete dialog.
 */
package alarm.nostudy;

import android.widget.TextView;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyTypeDialog;
import app.ui.binding.RootTitleBinding;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3NoStudy.SetAlarmNameNoStudyFragment;

import model.activity.TableActivity;

import mf.g_2;

public final class DeleteStudyActivityDialogListener implements DeleteConfirmFragment.DeleteListener {
    public final DeleteConfirmFragment deleteDialog;
    public final StudyTypeDialog listDialog;
    public final SetAlarmNameNoStudyFragment fragment;

    public DeleteStudyActivityDialogListener(DeleteConfirmFragment deleteDialog, StudyTypeDialog listDialog, SetAlarmNameNoStudyFragment fragment) {
        this.deleteDialog = deleteDialog;
        this.listDialog = listDialog;
        this.fragment = fragment;
    }


    @Override
    public final void onConfirm(TableActivity tableActivityDelete) {
        deleteDialog.W();
        listDialog.reloadData();
        RootTitleBinding binding = fragment.binding;
        // Stays null when the fragment has no binding or no title view at this point.
        CharSequence currentTitle = null;
        if (binding != null && binding.titleText != null) {
            currentTitle = binding.titleText.getText();
        }
        // The deleted activity was the one shown as the current name: reset it
        if (g_2.a(tableActivityDelete.nameActivity, currentTitle)) {
            // Number 0 and an empty name are the same values the list listeners treat as no usable
            // activity, so the fragment no longer points at the deleted one.
            fragment.shareViewModel.setActivityName(0L, "");
            RootTitleBinding currentBinding = fragment.binding;
            // The binding is read and null-checked again before the placeholder is set, so a
            // missing view only skips the text update.
            TextView titleText = currentBinding != null ? currentBinding.titleText : null;
            if (titleText != null) {
                titleText.setText(fragment.O().getResources().getString(R.string.name_of_non_study));
            }
        }
    }

    @Override
    public final void onCancel() {
        deleteDialog.W();
    }
}
