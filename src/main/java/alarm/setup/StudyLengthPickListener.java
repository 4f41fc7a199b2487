/*
 * Takes hours and minutes from the study-length dialog, stores the total as minutes on the shared
 * activity and passes the unsplit values to the fragment's study display.
 */
package alarm.setup;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.timepicker.TimeLengthStudyDialog;

public final class StudyLengthPickListener implements TimeLengthStudyDialog.TimeChangeListener {
    public final SetLengthStudyRestAlarmFragment fragment;

    public StudyLengthPickListener(SetLengthStudyRestAlarmFragment setLengthStudyRestAlarmFragment) {
        this.fragment = setLengthStudyRestAlarmFragment;
    }

    @Override
    public final void onTimeChanged(int hours, int minutes) {
        SetLengthStudyRestAlarmFragment setLengthStudyRestAlarmFragment = this.fragment;
        StudyActivityViewModel studyActivityViewModel = setLengthStudyRestAlarmFragment.shareViewModel;
        // For example, 1 hour 30 minutes is stored as 90.
        studyActivityViewModel.activity.lengthStudy = (hours * 60) + minutes;
        // The display receives hours and minutes as picked, not the 90-minute total.
        setLengthStudyRestAlarmFragment.showStudyTime(hours, minutes);
    }
}
