/*
 * Handles the answer of a delete confirmation opened from the study list. On confirm it calls W on
 * the confirmation, reloads the list dialog, and, when the deleted activity's name matches the
 * fragment's selected-study label, clears the shared selection and restores the placeholder label;
 * cancel only calls W.
 */
package soltenix;

import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study.SetBraveZaNameStudyFragment;

import java.util.Objects;

import app.activity.dialog.DeleteConfirmFragment;

import model.activity.TableActivity;

import app.study.dialog.StudyTypeDialog;

public final class StudyActivityDeleteListener implements DeleteConfirmFragment.DeleteListener {
    public final SetBraveZaNameStudyFragment fragment;
    public final StudyTypeDialog listDialog;
    public final DeleteConfirmFragment deleteDialog;

    public StudyActivityDeleteListener(DeleteConfirmFragment deleteDialog, StudyTypeDialog listDialog, SetBraveZaNameStudyFragment fragment) {
        this.deleteDialog = deleteDialog;
        this.listDialog = listDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(TableActivity tableActivityDelete) {
        deleteDialog.W();
        listDialog.reloadData();

        String name = tableActivityDelete.nameActivity;
        TextView[] tvStudySelected = new TextView[1];
        // A null binding yields a null label, and Objects.equals then matches only when the
        // deleted name is also null.
        tvStudySelected[0] = fragment.binding != null ? fragment.binding.labelText : null;

        // The deleted activity is the one currently shown as the selected study
        boolean isSameStudy = Objects.equals(name, tvStudySelected[0] != null ? tvStudySelected[0].getText() : null);

        if (isSameStudy) {
            fragment.shareViewModel.setActivity(0L, "");
            fragment.shareViewModel.braveZa.isPublicOrPrivate = 0;
            // The label is looked up again after the view model change, with the same null check
            // before setText.
            tvStudySelected[0] = fragment.binding != null ? fragment.binding.labelText : null;
            if (tvStudySelected[0] != null) {
                tvStudySelected[0].setText(fragment.O().getResources().getString(R.string.name_of_study));
            }
        }
    }

    @Override
    public final void onCancel() {
        deleteDialog.W();
    }
}
