/*
 * Applies a picked time string to the fragment's edited activity, choosing start or end from
 * isStart. It stores the raw text in the fragment, then stores on the entity the epoch millis and
 * formatted text from Clock.getCalendarCounterDay for fragment.countDay. Finally it shows the text
 * in the matching view when the binding exists. These millis are what SaveProgramAction later
 * validates.
 */
package app.sysatec.listeners;

import app.timepicker.TimeStartEndDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import app.util.Clock;
import mf.Intrinsics;

public final class TimePickCallback implements TimeStartEndDialog.OnTimeSelectListener {
    public final EditItemProgramDailyStudyFragment fragment;

    public TimePickCallback(EditItemProgramDailyStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(String timeHM, boolean isStart) {
        Intrinsics.f("timeHM", timeHM);
        // A pick that arrives with no activity loaded is dropped and changes nothing.
        if (fragment.alarmData == null) return;
        if (isStart) {
            fragment.startTime = timeHM;
            fragment.alarmData.startTimeLong = Clock.getCalendarCounterDay(fragment.countDay, timeHM).calendar.getTimeInMillis();
            // fragment.startTime was just set to timeHM, so the millis and the text both come from
            // the same day and time.
            String timeTxt = Clock.getCalendarCounterDay(fragment.countDay, fragment.startTime).timeTxt;
            Intrinsics.e("getCalendarCounterDay(co…Day, timeStartHM).timeTxt", timeTxt);
            fragment.alarmData.startTimeTxt = timeTxt;
            // Only the displayed text depends on the binding; the entity is updated even when the
            // view is gone.
            if (fragment.binding != null && fragment.binding.timeStart != null)
                fragment.binding.timeStart.setText(fragment.startTime);
        } else {
            fragment.endTime = timeHM;
            fragment.alarmData.endTimeLong = Clock.getCalendarCounterDay(fragment.countDay, timeHM).calendar.getTimeInMillis();
            // fragment.endTime now equals timeHM, so endTimeLong and endTimeTxt describe the same
            // moment.
            String timeTxt = Clock.getCalendarCounterDay(fragment.countDay, fragment.endTime).timeTxt;
            Intrinsics.e("getCalendarCounterDay(countDay, timeEndHM).timeTxt", timeTxt);
            fragment.alarmData.endTimeTxt = timeTxt;
            if (fragment.binding != null && fragment.binding.timeEnd != null)
                fragment.binding.timeEnd.setText(fragment.endTime);
        }
    }
}
