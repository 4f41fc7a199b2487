/*
 * Handles the delete confirmation raised from the study list on the no-study edit screen.
 * Confirming closes the confirmation and asks the still-open list dialog to reload its data. It
 * then reads the deleted item's name and the name shown on screen. Cancelling only closes the
 * confirmation.
 */
package app.sysatec.listeners;

import android.widget.TextView;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyTypeDialog;
import app.ui.binding.EditItemProgramDailyNoStudyBinding;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import model.activity.TableActivity;

import java.util.Objects;

/**
 * Listener for DeleteConfirmFragment.DeleteListener
 */
public final class NoStudyDeleteListener implements DeleteConfirmFragment.DeleteListener {

    public final DeleteConfirmFragment dialog;
    /**
     * List dialog that stays open behind the confirmation, so it can reload after a delete.
     */
    public final StudyTypeDialog activityDialog;
    public final EditItemProgramDailyNoStudyFragment fragment;

    public NoStudyDeleteListener(DeleteConfirmFragment dialog,
                                 StudyTypeDialog activityDialog,
                                 EditItemProgramDailyNoStudyFragment fragment) {
        this.dialog = dialog;
        this.activityDialog = activityDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(TableActivity tableActivityDelete) {
        dialog.dismiss();
        // Reloading after the dismiss refreshes the list underneath once the confirmation is gone.
        activityDialog.reloadData();

        String name = tableActivityDelete.nameActivity;
        EditItemProgramDailyNoStudyBinding binding = fragment.binding;
        CharSequence text;

        // A null binding or a null nameStudy view gives a null text instead of throwing.
        if (binding != null && binding.nameStudy != null) {
            TextView textView = binding.nameStudy;

            text = textView.getText();
        } else {
            text = null;
        }

        // The result of this comparison is not used.
        Objects.equals(name, text);
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
