/*
 * Handles the four callbacks of a study-type list dialog for the daily study edit screen. Picking
 * an item closes the list, then either finishes the host activity or passes the item to the
 * fragment's static applyAlarmUpdate. Each other callback opens a second dialog through the
 * fragment's parent fragment manager. That dialog gets a new listener holding the same fragment,
 * so later results come back to this screen.
 */
package app.sysatec.listeners;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.CreateAndEditStudyDialog;
import app.study.dialog.StudyTypeDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import model.activity.TableActivity;

/**
 * Listener for StudyTypeDialog.OnStudyTypeActionListener in EditItemProgramDailyStudyFragment.
 */
public final class ActivityListListener implements StudyTypeDialog.OnStudyTypeActionListener {

    /**
     * The list dialog that created this listener. Most callbacks dismiss it first, and the delete
     * path also hands it on to the next listener.
     */
    public final StudyTypeDialog dialog;
    public final EditItemProgramDailyStudyFragment fragment;

    public ActivityListListener(StudyTypeDialog dialog, EditItemProgramDailyStudyFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * An item with number 0 or an empty name ends the whole activity instead of updating the
     * alarm. For example, number 3 with name "Math" reaches applyAlarmUpdate, while number 0 with
     * "Math" finishes the activity.
     */
    @Override
    public final void onItemSelected(TableActivity tableActivity) {
        dialog.dismiss();

        if(tableActivity.numberActivity == 0 || tableActivity.nameActivity.length() <= 0) {
            fragment.requireActivity().finish();
            return;
        }
        EditItemProgramDailyStudyFragment.applyAlarmUpdate(fragment, tableActivity);
    }

    /**
     * Leaves the list dialog open and shows a delete confirmation for the item. The confirmation's
     * listener also receives the list dialog, so it can act on it afterwards.
     */
    @Override
    public final void onItemEdited(TableActivity tableActivity) {
        DeleteConfirmFragment deleteDialog = new DeleteConfirmFragment(tableActivity);
        deleteDialog.listener = new ActivityDeleteListener(deleteDialog, dialog, fragment);
        deleteDialog.show(fragment.getParentFragmentManager(), "deleteActivitiesDialogFragment");
    }

    /**
     * Closes the list, then opens the create-and-edit dialog with a null first item, this item
     * second and a false flag.
     */
    @Override
    public final void onItemDeleted(TableActivity tableActivity) {
        dialog.dismiss();
        CreateAndEditStudyDialog createDialog = new CreateAndEditStudyDialog(null, tableActivity, false);
        createDialog.listener = new ActivityCreateListener(createDialog, fragment);

        createDialog.show(fragment.getParentFragmentManager(), "createAndEditStudyActivityFragment");
    }

    /**
     * Same flow as onItemDeleted, but passes both items and a true flag to the create-and-edit
     * dialog.
     */
    @Override
    public final void onItemMoved(TableActivity tableActivity, TableActivity tableActivity2) {
        dialog.dismiss();

        CreateAndEditStudyDialog createDialog = new CreateAndEditStudyDialog(tableActivity, tableActivity2, true);
        createDialog.listener = new ActivityCreateListener(createDialog, fragment);

        createDialog.show(fragment.getParentFragmentManager(), "createAndEditStudyActivityFragment");
    }
}
