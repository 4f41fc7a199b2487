/*
 * Listens to a DeleteConfirmFragment raised from EditItemProgramDailyStudyFragment. Both outcomes
 * call W on the confirm dialog, and a confirmation also asks the originating StudyTypeDialog to
 * reload its data.
 */
package app.sysatec.listeners;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyTypeDialog;
import model.activity.TableActivity;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

public final class ActivityDeleteListener implements DeleteConfirmFragment.DeleteListener {

    public final DeleteConfirmFragment dialog;

    public final StudyTypeDialog listDialog;

    public final EditItemProgramDailyStudyFragment fragment;


    public ActivityDeleteListener(
            DeleteConfirmFragment dialog,
            StudyTypeDialog listDialog,
            EditItemProgramDailyStudyFragment fragment) {

        this.dialog = dialog;
        this.listDialog = listDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(TableActivity table) {
        dialog.W();

        // The list dialog is held as a field so this reload can reach it from the confirm dialog's
        // callback.
        listDialog.reloadData();
        // the result of this comparison is not used
        table.nameActivity.equals(
                fragment.binding != null ? fragment.binding.nameStudy.getText() : null);
    }

    @Override
    public final void onCancel() {
        dialog.W();
    }
}
