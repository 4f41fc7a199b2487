/*
 * Answers the delete confirmation opened from the study edit screen. Both answers call W() on the
 * confirmation dialog. Only a confirmed delete goes on to make the study-type dialog reload its
 * data.
 */
package app.routine.edit;

import android.widget.TextView;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyTypeDialog;
import app.ui.binding.EditItemProgramDailyStudyBinding;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import kotlin.jvm.internal.Intrinsics;

import model.activity.TableActivity;

public final class ActivityDeleteListener implements DeleteConfirmFragment.DeleteListener {
    public final DeleteConfirmFragment dialog;
    public final StudyTypeDialog scheduleDialog;
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ActivityDeleteListener(DeleteConfirmFragment deleteConfirmFragment, StudyTypeDialog studyTypeDialog, EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        this.dialog = deleteConfirmFragment;
        this.scheduleDialog = studyTypeDialog;
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final void onCancel() {
        this.dialog.W();
    }

    /**
     * reloadData runs after W() on the confirmation and only on confirm, so cancelling leaves the
     * study-type dialog untouched. A null binding or nameStudy view leaves text null instead of
     * throwing, so this path also works when the fragment has no view.
     */
    @Override
    public final void onConfirm(TableActivity tableActivityDelete) {
        this.dialog.W();
        this.scheduleDialog.reloadData();
        String str = tableActivityDelete.nameActivity;

        EditItemProgramDailyStudyBinding programDailyStudyBinding = this.fragment.binding;
        CharSequence text = null;
        TextView textView = programDailyStudyBinding != null ? programDailyStudyBinding.nameStudy : null;
        if (textView != null) {
            text = textView.getText();
        }
        Intrinsics.areEqual(str, text);
    }
}
