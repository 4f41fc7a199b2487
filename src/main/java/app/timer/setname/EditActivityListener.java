/*
 * Receives the activity saved from the create-and-edit dialog and calls W on that dialog. It
 * applies the activity to the fragment's timer name only when numberActivity is non-zero and
 * nameActivity is non-empty. Unlike ActivityListListener.onItemSelected and FinishOrSaveAction, an
 * invalid activity leads to no further action rather than to finish().
 */
package app.timer.setname;

import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;

import app.study.dialog.CreateAndEditStudyDialog;

import model.activity.TableActivity;

public final class EditActivityListener implements CreateAndEditStudyDialog.OnStudyChangedListener {

    public final CreateAndEditStudyDialog dialog;
    public final SetNameStudyTimerFragment fragment;

    public EditActivityListener(CreateAndEditStudyDialog createAndEditStudyDialog, SetNameStudyTimerFragment setNameStudyTimerFragment) {
        this.dialog = createAndEditStudyDialog;
        this.fragment = setNameStudyTimerFragment;
    }

    @Override
    public final void onStudyChanged(TableActivity activeTable) {
        this.dialog.W();
        boolean valid = true;
        if (activeTable.numberActivity != 0) {
            String str = activeTable.nameActivity;
            if (str.length() <= 0) {
                valid = false;
            }
            if (valid) {
                SetNameStudyTimerFragment.updateTimerName(this.fragment, activeTable);
            }
        }
    }
}
