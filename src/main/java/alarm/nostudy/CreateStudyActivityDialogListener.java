/*
 * Receives the activity saved by a StudyNameDialog and passes it to SetAlarmNameNoStudyFragment
 * only when it has a nonzero number and a non-empty name.
 */
package alarm.nostudy;

import app.study.dialog.StudyNameDialog;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3NoStudy.SetAlarmNameNoStudyFragment;

import model.activity.TableActivity;

public final class CreateStudyActivityDialogListener implements StudyNameDialog.StudySaveListener {
    public final StudyNameDialog createDialog;
    public final SetAlarmNameNoStudyFragment fragment;

    public CreateStudyActivityDialogListener(StudyNameDialog createDialog, SetAlarmNameNoStudyFragment fragment) {
        this.createDialog = createDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onStudySaved(TableActivity studyActivity) {
        this.createDialog.W();
        // Same check as ActivityListDialogListener.onItemSelected, but an activity that fails it
        // is dropped and nothing is finished.
        if (studyActivity.numberActivity != 0L && studyActivity.nameActivity.length() > 0) {
            SetAlarmNameNoStudyFragment.onActivitySelected(this.fragment, studyActivity);
        }
    }
}
