/*
 * Takes hours and minutes from the rest-length dialog, stores the total as minutes on the shared
 * activity and shows that total on the fragment.
 */
package alarm.setup;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.timepicker.TimeLengthRestDialog;

public final class RestLengthPickListener implements TimeLengthRestDialog.TimeChangeListener {
    public final SetLengthStudyRestAlarmFragment fragment;

    public RestLengthPickListener(SetLengthStudyRestAlarmFragment setLengthStudyRestAlarmFragment) {
        this.fragment = setLengthStudyRestAlarmFragment;
    }

    @Override
    public final void onTimeChanged(int hours, int minutes) {
        SetLengthStudyRestAlarmFragment setLengthStudyRestAlarmFragment = this.fragment;
        StudyActivityViewModel studyActivityViewModel = setLengthStudyRestAlarmFragment.shareViewModel;
        // For example, 2 hours 10 minutes is stored as 130, and the same total, 130, is
        // passed to the display.
        studyActivityViewModel.activity.lengthRest = (hours * 60) + minutes;
        // Unlike the study listener, the display gets the combined total in minutes rather than
        // separate hours and minutes.
        setLengthStudyRestAlarmFragment.showRestMinutes((hours * 60) + minutes);
    }
}
