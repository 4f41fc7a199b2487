/*
 * Handles the choices made in the activity list dialog for the non-study name screen. Selecting an
 * entry closes the list and either selects it or finishes the host activity. onItemEdited opens a
 * delete confirmation while the list stays open; onItemDeleted opens the name dialog for the
 * activity alone; onItemMoved opens it with both the past and the current activity and the flag
 * set to true. Both name-dialog paths report back through EditActivityCallback, and the delete
 * path through DeleteActivityCallback.
 */
package app.braveza;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy.SetBraveZaNameNoStudyFragment;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyNameDialog;
import app.study.dialog.StudyTypeDialog;
import model.activity.TableActivity;

public final class ActivityListActions implements StudyTypeDialog.OnStudyTypeActionListener {
  public ActivityListActions(StudyTypeDialog listDialog, SetBraveZaNameNoStudyFragment fragment) {
    this.listDialog = listDialog;
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(TableActivity activity) {
    this.listDialog.dismiss();
    long numberActivity = activity.numberActivity;
    SetBraveZaNameNoStudyFragment fragment = this.fragment;
    // Choosing an entry without a number or name closes the whole screen instead of selecting it.
    if (numberActivity != 0L && activity.nameActivity.length() > 0) {
      SetBraveZaNameNoStudyFragment.onNameSelected(fragment, activity);
    } else {
      fragment.requireActivity().finish();
    }
  }

  @Override
  public final void onItemEdited(TableActivity activity) {
    SetBraveZaNameNoStudyFragment fragment = this.fragment;
    DeleteConfirmFragment deleteDialog = new DeleteConfirmFragment(activity);
    // The list dialog is left open and handed to DeleteActivityCallback, which reloads it after
    // the deletion is confirmed.
    deleteDialog.listener = new DeleteActivityCallback(deleteDialog, this.listDialog, fragment);
    deleteDialog.show(fragment.getParentFragmentManager(), "deleteActivitiesDialogFragment");
  }

  @Override
  public final void onItemDeleted(TableActivity activity) {
    this.listDialog.dismiss();
    SetBraveZaNameNoStudyFragment fragment = this.fragment;
    StudyNameDialog editDialog = new StudyNameDialog(null, activity, false);
    editDialog.listener = new EditActivityCallback(editDialog, fragment);
    editDialog.show(fragment.getParentFragmentManager(), "createAndEditStudyActivityFragment");
  }

  @Override
  public final void onItemMoved(TableActivity past, TableActivity activity) {
    this.listDialog.dismiss();
    SetBraveZaNameNoStudyFragment fragment = this.fragment;
    StudyNameDialog editDialog = new StudyNameDialog(past, activity, true);
    editDialog.listener = new EditActivityCallback(editDialog, fragment);
    editDialog.show(fragment.getParentFragmentManager(), "createAndEditStudyActivityFragment");
  }

  public final StudyTypeDialog listDialog;
  public final SetBraveZaNameNoStudyFragment fragment;
}
