/*
 * Handles the outcome of the delete confirmation opened from the study list. On confirm it reloads
 * the list dialog. If the deleted activity matches the fragment's label, it also clears the
 * selection in SetTimerShareViewModel, sets isPublicOrPrivate on the main timer to 0 and restores
 * the name_of_study text. On cancel it only calls W on the confirmation dialog.
 */
package app.timer.setname;

import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;

import app.activity.dialog.DeleteConfirmFragment;

import app.study.dialog.StudyTypeDialog;

import app.ui.binding.ConstraintTextBinding;

import mf.Intrinsics;

import model.activity.TableActivity;

import app.timer.viewmodel.SetTimerShareViewModel;

public final class DeleteConfirmListener implements DeleteConfirmFragment.DeleteListener {
    public final DeleteConfirmFragment dialog;
    public final StudyTypeDialog listDialog;
    public final SetNameStudyTimerFragment fragment;

    public DeleteConfirmListener(DeleteConfirmFragment deleteConfirmFragment, StudyTypeDialog studyTypeDialog, SetNameStudyTimerFragment setNameStudyTimerFragment) {
        this.dialog = deleteConfirmFragment;
        this.listDialog = studyTypeDialog;
        this.fragment = setNameStudyTimerFragment;
    }

    @Override
    public final void onConfirm(TableActivity deleted) {
        Intrinsics.f("tableActivityDelete", deleted);
        this.dialog.W();
        // The list is reloaded for every confirmed delete; the steps after this apply only to the
        // selected activity.
        this.listDialog.reloadData();
        String name = deleted.nameActivity;
        TextView labelText;
        SetNameStudyTimerFragment setNameStudyTimerFragment = this.fragment;
        ConstraintTextBinding constraintTextBinding = setNameStudyTimerFragment.binding;

        // Intrinsics.a receives the deleted name and the label's current text, or null when the
        // binding or labelText is missing.
        if (Intrinsics.a(name, (constraintTextBinding == null || (labelText = constraintTextBinding.labelText) == null) ? null : labelText.getText())) {
            SetTimerShareViewModel shareViewModel = setNameStudyTimerFragment.shareViewModel;
            if (shareViewModel != null) {
                // The selection is reset to id 0 and an empty name.
                shareViewModel.selectActivity(0L, "");
                SetTimerShareViewModel shareViewModel1 = setNameStudyTimerFragment.shareViewModel;
                if (shareViewModel1 != null) {
                    shareViewModel1.mainTimer.isPublicOrPrivate = 0;
                    ConstraintTextBinding constraintTextBinding2 = setNameStudyTimerFragment.binding;
                    if (constraintTextBinding2 != null) {

                        TextView textView = constraintTextBinding2.labelText;
                        if (textView != null) {
                            textView.setText(setNameStudyTimerFragment.O().getResources().getString(R.string.name_of_study));
                        }
                    }
                    return;
                }
                // Reached when shareViewModel turns null between the two reads; by then
                // selectActivity has already run, and throw null ends the method.
                Intrinsics.j("setTimerShareViewModel");
                throw null;
            }
            Intrinsics.j("setTimerShareViewModel");
            throw null;
        }
    }

    @Override
    public final void onCancel() {
        this.dialog.W();
    }
}
