/*
 * Routes the four actions of a StudyTypeDialog to the study edit fragment. On selection it applies
 * the chosen activity to the fragment, or, when the activity lacks a number or a name, calls
 * finish() on what M() returns. The edit action builds a DeleteConfirmFragment wired to an
 * ActivityDeleteListener. The delete and move actions each build a CreateAndEditStudyDialog wired
 * to an ActivitySaveListener. Each new dialog is passed fragment.h() and a fixed tag through c0.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.CreateAndEditStudyDialog;
import app.study.dialog.StudyTypeDialog;
import model.activity.TableActivity;

public final class ActivityActionCallback implements StudyTypeDialog.OnStudyTypeActionListener {
    public final StudyTypeDialog activityDialog;
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ActivityActionCallback(StudyTypeDialog activityDialog,
                                  EditItemRoutineProgramDailyStudyFragment fragment) {
        this.activityDialog = activityDialog;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(TableActivity tableActivity) {
        // W() runs on the type dialog before the item is checked, so it happens for valid and
        // invalid items alike.
        activityDialog.W();

        long activityNumber = tableActivity.numberActivity;
        // Both parts must hold: number 7 with name "Math" is applied, while number 7 with an empty
        // name, or number 0 with any name, takes the else branch. nameActivity must be non-null,
        // or length() throws.
        boolean isValid = activityNumber != 0L &&
                tableActivity.nameActivity.length() > 0;

        if (isValid) {
            EditItemRoutineProgramDailyStudyFragment.applySelectedItem(fragment, tableActivity);
        } else {
            fragment.M().finish();
        }
    }

    @Override
    public void onItemEdited(TableActivity tableActivity) {

        DeleteConfirmFragment deleteConfirmDialog = new DeleteConfirmFragment(tableActivity);

        // Unlike the other three actions, this one calls no W() on the type dialog; the dialog is
        // handed to the delete listener together with the confirm dialog and the fragment.
        DeleteConfirmFragment.DeleteListener deleteCallback =
                new ActivityDeleteListener(deleteConfirmDialog, activityDialog, fragment);

        deleteConfirmDialog.listener = deleteCallback;

        deleteConfirmDialog.c0(fragment.h(), "deleteActivitiesDialogFragment");
    }

    @Override
    public void onItemDeleted(TableActivity tableActivity) {
        activityDialog.W();

        CreateAndEditStudyDialog createEditDialog = new CreateAndEditStudyDialog(
                null, tableActivity, false);

        ActivitySaveListener saveCallback =
                new ActivitySaveListener(createEditDialog, fragment);

        createEditDialog.listener = saveCallback;

        createEditDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
    }

    @Override
    public void onItemMoved(TableActivity newItem, TableActivity oldItem) {
        activityDialog.W();

        // Differs from onItemDeleted only in its arguments: both items and true here, against
        // null, the item and false there.
        CreateAndEditStudyDialog createEditDialog = new CreateAndEditStudyDialog(
                newItem, oldItem, true);

        ActivitySaveListener saveCallback =
                new ActivitySaveListener(createEditDialog, fragment);

        createEditDialog.listener = saveCallback;

        createEditDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
    }
}
