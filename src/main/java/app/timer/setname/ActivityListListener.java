/*
 * Reacts to the four actions of the study-type list dialog opened for SetNameStudyTimerFragment. A
 * selection either applies the chosen TableActivity to the fragment's timer name or calls finish()
 * on the fragment's M(). The other three actions open follow-up dialogs: onItemEdited opens a
 * DeleteConfirmFragment, while onItemDeleted and onItemMoved open a CreateAndEditStudyDialog. Each
 * follow-up dialog gets a listener that calls back into the same fragment.
 */
package app.timer.setname;

import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;

import app.activity.dialog.DeleteConfirmFragment;

import app.study.dialog.CreateAndEditStudyDialog;
import app.study.dialog.StudyTypeDialog;

import model.activity.TableActivity;

public final class ActivityListListener implements StudyTypeDialog.OnStudyTypeActionListener {
    public final StudyTypeDialog listDialog;
    public final SetNameStudyTimerFragment fragment;

    public ActivityListListener(StudyTypeDialog studyTypeDialog, SetNameStudyTimerFragment setNameStudyTimerFragment) {
        this.listDialog = studyTypeDialog;
        this.fragment = setNameStudyTimerFragment;
    }

    @Override
    public final void onItemSelected(TableActivity table) {
        this.listDialog.W();
        boolean valid = true;
        SetNameStudyTimerFragment setNameStudyTimerFragment = this.fragment;
        // Example: numberActivity 0, or numberActivity 3 with an empty name, both skip
        // updateTimerName and reach finish().
        if (table.numberActivity != 0) {
            String str = table.nameActivity;
            if (str.length() <= 0) {
                valid = false;
            }
            if (valid) {
                SetNameStudyTimerFragment.updateTimerName(setNameStudyTimerFragment, table);
                return;
            }
        }
        setNameStudyTimerFragment.M().finish();
    }

    @Override
    public final void onItemEdited(TableActivity tableActivity) {

        SetNameStudyTimerFragment setNameStudyTimerFragment = this.fragment;
        setNameStudyTimerFragment.getClass();
        // Here W is not called on the list dialog; it is handed to DeleteConfirmListener, which
        // reloads it after a confirmed delete.
        DeleteConfirmFragment deleteConfirmFragment = new DeleteConfirmFragment(tableActivity);
        deleteConfirmFragment.listener = new DeleteConfirmListener(deleteConfirmFragment, this.listDialog, setNameStudyTimerFragment);
        deleteConfirmFragment.c0(setNameStudyTimerFragment.h(), "deleteActivitiesDialogFragment");
    }

    @Override
    public final void onItemDeleted(TableActivity tableActivity) {
        this.listDialog.W();

        SetNameStudyTimerFragment setNameStudyTimerFragment = this.fragment;
        setNameStudyTimerFragment.getClass();
        // Here the first argument is null and the flag is false; onItemMoved passes the moved
        // activity, the one to merge with, and true.
        CreateAndEditStudyDialog createAndEditStudyDialog = new CreateAndEditStudyDialog(null, tableActivity, false);
        createAndEditStudyDialog.listener = new EditActivityListener(createAndEditStudyDialog, setNameStudyTimerFragment);
        createAndEditStudyDialog.c0(setNameStudyTimerFragment.h(), "createAndEditStudyActivityFragment");
    }

    @Override
    public final void onItemMoved(TableActivity table, TableActivity mergeWith) {
        this.listDialog.W();

        SetNameStudyTimerFragment setNameStudyTimerFragment = this.fragment;
        setNameStudyTimerFragment.getClass();
        CreateAndEditStudyDialog createAndEditStudyDialog = new CreateAndEditStudyDialog(table, mergeWith, true);
        createAndEditStudyDialog.listener = new EditActivityListener(createAndEditStudyDialog, setNameStudyTimerFragment);
        createAndEditStudyDialog.c0(setNameStudyTimerFragment.h(), "createAndEditStudyActivityFragment");
    }
}
