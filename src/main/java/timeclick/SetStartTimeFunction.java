package timeclick;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step4NoStudy.SetTimeStartEndNoStudyAlarmFragment;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.timepicker.TimeStartEndDialog;
import app.util.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the time picker for the start time of an alarm without a study; the picked "HH:mm" is
 * kept in the fragment, in the shared alarm, and shown on the start time view.
 */
public final class SetStartTimeFunction extends Lambda implements Function1 {
    public final SetTimeStartEndNoStudyAlarmFragment fragment;

    public SetStartTimeFunction(SetTimeStartEndNoStudyAlarmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /** The Unit argument (a click) is ignored. */
    @Override
    public final Object invoke(Object omit) {
        StudyActivityViewModel shareViewModel = fragment.shareViewModel;
        TimeStartEndDialog timePicker = new TimeStartEndDialog(
                true, shareViewModel.dayIndex, shareViewModel.hasChanged, Clock.parseTime(fragment.startTime));
        timePicker.setOnTimeSelectListener(new TimeStartEndDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(String timeHM, boolean isStart) {
                // The value is kept in the fragment and in the shared alarm before the view is
                // touched, so it survives a missing binding.
                fragment.startTime = timeHM;
                fragment.shareViewModel.setStartTime(timeHM);
                // With no binding only the label update is skipped; the stored values still
                // change.
                if (fragment.binding != null) {
                    fragment.binding.secondText.setText(timeHM);
                }
            }
        });
        timePicker.c0(fragment.h(), "");
        return Unit.INSTANCE;
    }
}
