/*
 * Handles the four callbacks of a StudyTypeDialog opened from EditItemProgramDailyNoStudyFragment.
 * Each callback either sends the chosen TableActivity back to the fragment or opens a follow-up
 * dialog. A selection goes to applyAlarmUpdate unless the activity is unusable. The edit callback
 * opens a DeleteConfirmFragment wired to NoStudyDeleteListener, and the delete and move callbacks
 * open a StudyNameDialog wired to NoStudyEditListener, each shown through the fragment's h() under
 * a fixed tag.
 */
package app.sysatec.listeners;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyNameDialog;
import app.study.dialog.StudyTypeDialog;
import model.activity.TableActivity;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;

public final class ActivityActionListener implements StudyTypeDialog.OnStudyTypeActionListener {

    public final StudyTypeDialog listDialog;

    public final EditItemProgramDailyNoStudyFragment fragment;


    public ActivityActionListener(StudyTypeDialog listDialog, EditItemProgramDailyNoStudyFragment fragment) {
        this.listDialog = listDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(TableActivity table) {
        listDialog.W();
        // Either condition alone ends the screen through fragment.M().finish(). For example,
        // number 5 with name "" takes this branch, and so does number 0 with any name.
        if (table.numberActivity == 0 || table.nameActivity.length() <= 0) {
            fragment.M().finish();
        } else {
            EditItemProgramDailyNoStudyFragment.applyAlarmUpdate(fragment, table);
        }
    }

    @Override
    public final void onItemEdited(TableActivity table) {
        fragment.getClass();
        DeleteConfirmFragment confirmDialog = new DeleteConfirmFragment(table);
        // The listener gets the confirm dialog, the list dialog and the fragment, so all three are
        // reachable from its callbacks.
        confirmDialog.listener = new NoStudyDeleteListener(confirmDialog, listDialog, fragment);
        confirmDialog.c0(fragment.h(), "deleteActivitiesDialogFragment");
    }

    @Override
    public final void onItemDeleted(TableActivity table) {
        listDialog.W();
        fragment.getClass();
        // Only table is passed here, with null first and false third; onItemMoved passes both
        // tables and true to the same constructor.
        StudyNameDialog createDialog = new StudyNameDialog(null, table, false);
        createDialog.listener = new NoStudyEditListener(createDialog, fragment);
        createDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
    }

    @Override
    public final void onItemMoved(TableActivity fromTable, TableActivity toTable) {
        listDialog.W();
        fragment.getClass();
        StudyNameDialog editDialog = new StudyNameDialog(fromTable, toTable, true);
        editDialog.listener = new NoStudyEditListener(editDialog, fragment);
        editDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
    }
}
