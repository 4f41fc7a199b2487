/*
 * Routes each action from the study list dialog to the fragment. A selection with a valid number
 * and name goes to onNameSelected, otherwise finish() is called on the fragment's M();
 * onItemEdited opens a delete confirmation wired to StudyActivityDeleteListener; onItemDeleted and
 * onItemMoved open CreateAndEditStudyDialog wired to StudyActivityEditResultHandler. The new
 * dialogs share listDialog and fragment, so later handlers can reload the list or update the
 * selection.
 */
package soltenix;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study.SetBraveZaNameStudyFragment;

import app.activity.dialog.DeleteConfirmFragment;

import model.activity.TableActivity;

import app.study.dialog.CreateAndEditStudyDialog;
import app.study.dialog.StudyTypeDialog;

public final class StudyActivityListActionHandler implements StudyTypeDialog.OnStudyTypeActionListener {
    public final SetBraveZaNameStudyFragment fragment;
    public final StudyTypeDialog listDialog;

    public StudyActivityListActionHandler(StudyTypeDialog listDialog, SetBraveZaNameStudyFragment fragment) {
        this.listDialog = listDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(TableActivity activity) {
        listDialog.W();
        // Same validity test as the edit result handler: number 0 or an empty name counts as no
        // selection and leads to finish() instead.
        if (activity.numberActivity != 0 && !activity.nameActivity.isEmpty()) {
            SetBraveZaNameStudyFragment.onNameSelected(fragment, activity);
        } else {
            fragment.M().finish();
        }
    }

    @Override
    public final void onItemEdited(TableActivity activity) {
        SetBraveZaNameStudyFragment fragment = this.fragment;
        final DeleteConfirmFragment deleteDialog = new DeleteConfirmFragment(activity);
        final DeleteConfirmFragment.DeleteListener listener = new StudyActivityDeleteListener(deleteDialog, listDialog, fragment);
        deleteDialog.listener = listener;
        // listDialog stays open here; the delete listener calls reloadData on it after a confirmed
        // delete.
        deleteDialog.c0(fragment.h(), "deleteActivitiesDialogFragment");
    }

    @Override
    public final void onItemDeleted(TableActivity activity) {
        listDialog.W();
        SetBraveZaNameStudyFragment fragment = this.fragment;
        // No prior activity and a false flag, whereas onItemMoved below passes the old activity
        // and true.
        CreateAndEditStudyDialog editDialog = new CreateAndEditStudyDialog(null, activity, false);
        CreateAndEditStudyDialog.OnStudyChangedListener listener = new StudyActivityEditResultHandler(editDialog, fragment);
        editDialog.listener = listener;
        editDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
    }

    @Override
    public final void onItemMoved(TableActivity oldActivity, TableActivity newActivity) {
        listDialog.W();
        SetBraveZaNameStudyFragment fragment = this.fragment;
        CreateAndEditStudyDialog editDialog = new CreateAndEditStudyDialog(oldActivity, newActivity, true);
        CreateAndEditStudyDialog.OnStudyChangedListener listener = new StudyActivityEditResultHandler(editDialog, fragment);
        editDialog.listener = listener;
        editDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
    }
}
