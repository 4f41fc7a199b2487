/*
 * Answers the delete confirmation on the no-study edit screen. Both answers call W() on the delete
 * dialog. Confirm also reloads the type dialog's data and reads the deleted activity's name next
 * to the text in the fragment's nameStudy view.
 */
package app.routine.edit;

import android.widget.TextView;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyTypeDialog;
import app.ui.binding.EditItemProgramDailyNoStudyBinding;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import model.activity.TableActivity;
import mf.Intrinsics;

public final class NoStudyDeleteCallback implements DeleteConfirmFragment.DeleteListener {
    public final DeleteConfirmFragment deleteDialog;
    public final StudyTypeDialog activityDialog;
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public NoStudyDeleteCallback(DeleteConfirmFragment deleteDialog, StudyTypeDialog activityDialog, EditItemRoutineProgramDailyNoStudyFragment fragment) {
        this.deleteDialog = deleteDialog;
        this.activityDialog = activityDialog;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(TableActivity tableActivityDelete) {
        deleteDialog.W();
        activityDialog.reloadData();
        String nameActivity = tableActivityDelete.nameActivity;
        EditItemProgramDailyNoStudyBinding binding = this.fragment.binding;
        // nameText falls back to null when the binding or its nameStudy view is null, so this line
        // never dereferences a missing view.
        CharSequence nameText = binding != null && (TextView) binding.nameStudy != null ? ((TextView) binding.nameStudy).getText() : null;
        Intrinsics.a(nameActivity, nameText);
    }

    @Override
    public void onCancel() {
        deleteDialog.W();
    }
}
