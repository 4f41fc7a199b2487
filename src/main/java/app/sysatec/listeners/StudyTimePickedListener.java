/*
 * Applies a time chosen in the start/end picker to the daily study edit screen. The picked time is
 * stored on the fragment first. Clock then converts it into milliseconds and display text, which
 * are stored on the fragment's alarm entity. Finally the matching start or end label is updated.
 */
package app.sysatec.listeners;

import android.widget.TextView;

import app.timepicker.TimeStartEndDialog;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import app.util.Clock;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import model.activity.ActivityEntity;

/**
 * Listener for TimeStartEndDialog.OnTimeSelectListener
 */
public final class StudyTimePickedListener implements TimeStartEndDialog.OnTimeSelectListener {

    public final EditItemProgramDailyStudyFragment fragment;

    public StudyTimePickedListener(EditItemProgramDailyStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSelected(String timeHM, boolean isStart) {
        ActivityEntity activityEntity = fragment.alarmData;

        // With no alarm entity loaded, the pick is dropped and neither the fragment nor the labels
        // change.
        if (activityEntity != null) {
            TextView view = null;
            String text;

            if (isStart) {
                // The fragment field is set first because the text lookup just below reads it
                // back. Both Clock calls therefore get the same day count and time.
                fragment.startTime = timeHM;

                long l = Clock.getCalendarCounterDay(fragment.countDay, timeHM).calendar.getTimeInMillis();

                activityEntity.startTimeLong = l;
                String startTimeText = Clock.getCalendarCounterDay(fragment.countDay, fragment.startTime).timeTxt;
                activityEntity.startTimeTxt = startTimeText;

                EditItemProgramDailyStudyBinding binding = fragment.binding;

                if (binding != null) {
                    view = binding.timeStart;
                }
                // A null binding or view returns after the fragment and entity are already
                // updated, so only the label is left unchanged.
                if (view == null) {
                    return;
                }
                text = fragment.startTime;
            } else {
                fragment.endTime = timeHM;

                long first = Clock.getCalendarCounterDay(fragment.countDay, timeHM).calendar.getTimeInMillis();

                activityEntity.endTimeLong = first;
                String endTimeText = Clock.getCalendarCounterDay(fragment.countDay, fragment.endTime).timeTxt;
                activityEntity.endTimeTxt = endTimeText;

                EditItemProgramDailyStudyBinding binding2 = fragment.binding;

                if (binding2 != null) {
                    view = binding2.timeEnd;
                }
                if (view == null) {
                    return;
                }
                text = fragment.endTime;
            }
            // The label shows the picked string as given, not the timeTxt computed by Clock.
            view.setText(text);
        }
    }
}
