/*
 * Receives a time string from TimeStartEndDialog and writes it into
 * EditItemProgramDailyNoStudyFragment and its program, with isStart choosing the start or end
 * side. For that side it stores the raw string on the fragment. It converts the string with
 * Clock.getCalendarCounterDay, using the fragment's countDay, into milliseconds and a text form
 * for the program. It then shows the raw string in the matching TextView.
 */
package app.sysatec.listeners;

import android.widget.TextView;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import model.activity.ActivityEntity;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import app.ui.binding.EditItemProgramDailyNoStudyBinding;

public final class TimeSelectionListener implements TimeStartEndDialog.OnTimeSelectListener {

    public final EditItemProgramDailyNoStudyFragment fragment;


    public TimeSelectionListener(EditItemProgramDailyNoStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSelected(String timeHM, boolean isStart) {
        ActivityEntity program = fragment.alarmData;
        // Nothing is stored when no program is loaded, not even the fragment's own time string.
        if (program != null) {
            final EditItemProgramDailyNoStudyFragment fragment = this.fragment;
            if (isStart) {
                fragment.startTime = timeHM;
                // getCalendarCounterDay is called twice per side, once for the milliseconds and
                // once for the text. The second call reads the field just set, so both values come
                // from the same string.
                program.startTimeLong = Clock.getCalendarCounterDay(fragment.countDay, timeHM).calendar.getTimeInMillis();
                String timeTxt = Clock.getCalendarCounterDay(fragment.countDay, fragment.startTime).timeTxt;
                program.startTimeTxt = timeTxt;
                EditItemProgramDailyNoStudyBinding binding = fragment.binding;
                String startTime1 = fragment.startTime;
                TextView timeStart = binding != null ? binding.timeStart : null;
                if (timeStart != null) {
                    timeStart.setText(startTime1);
                }
            } else {
                fragment.endTime = timeHM;
                program.endTimeLong = Clock.getCalendarCounterDay(fragment.countDay, timeHM).calendar.getTimeInMillis();
                String timeTxt = Clock.getCalendarCounterDay(fragment.countDay, fragment.endTime).timeTxt;
                program.endTimeTxt = timeTxt;
                EditItemProgramDailyNoStudyBinding binding = fragment.binding;
                String endTime1 = fragment.endTime;
                TextView timeEnd = binding != null ? binding.timeEnd : null;
                // A null binding skips only the label; the program and fragment fields are already
                // written.
                if (timeEnd != null) {
                    timeEnd.setText(endTime1);
                }
            }
        }

    }
}
