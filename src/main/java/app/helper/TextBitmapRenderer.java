package app.helper;

import android.content.Context;

import java.util.List;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.routine.flow.ScheduleResultCallback;
import app.routine.table.TableDetailRoutineProgram;
import app.time.TimeUtils;
import app.util.Clock;
import app.util.DailyAlarmTimes;
import model.activity.ActivityEntity;
import time.DailyTimeInfo;

/**
 * Routine launch step the routine flow callbacks share: scheduleRoutine saves the routine item at
 * index as an alarm (TMA row) on the day dayCount days from today, through
 * AlarmViewModel.saveNewAlarm; ScheduleResultCallback then goes on with the next index.
 */
public final class TextBitmapRenderer {

    /**
     * index must be inside list, and its items must be TableDetailRoutineProgram or the cast
     * throws.
     */
    public static void scheduleRoutine(int dayCount, int index, Context context, IndexedCallback listener,
                                       AlarmViewModel alarmsViewModel, List list) {
        TableDetailRoutineProgram item = (TableDetailRoutineProgram) list.get(index);
        // The item keeps its clock times ("HH:mm"); they are placed on the chosen day.
        DailyTimeInfo start = Clock.getCalendarCounterDay(dayCount, TimeUtils.formatTimeMillis(item.startTimeLong));
        // Start and end use the same dayCount, so a 23:00 start with a 01:00 end still lands on
        // one day.
        DailyTimeInfo end = Clock.getCalendarCounterDay(dayCount, TimeUtils.formatTimeMillis(item.endTimeLong));
        // Day, week, month and year values come from the same day, as the other save paths fill them.
        DailyTimeInfo day = DailyAlarmTimes.dailyTime(dayCount);
        DailyTimeInfo week = DailyAlarmTimes.weeklyTime(dayCount);
        // The ids are passed as 0 and the remaining flags are fixed values; everything else comes
        // from the routine item.
        ActivityEntity alarm = new ActivityEntity(0L, 0L, item.nameActivity, item.numberActivity, item.isStudyNoStudy,
                item.isPublicOrPrivate, item.isTestDescription, item.isNecessaryNoNecessary, item.isImmediateNoImmediate,
                true, 0, item.isHours24,
                start.calendar.getTimeInMillis(), start.timeTxt, end.calendar.getTimeInMillis(), end.timeTxt,
                item.lengthRest, item.lengthStudy,
                day.calendar.getTimeInMillis(), day.timeTxt, week.calendar.getTimeInMillis(), week.timeTxt,
                DailyAlarmTimes.monthlyTime(dayCount), DailyAlarmTimes.yearlyTime(dayCount),
                false, item.timeZoneDevice);
        // The next index is scheduled only from this save's callback, so items are saved one at a
        // time and in list order.
        alarmsViewModel.saveNewAlarm(context, alarm,
                new ScheduleResultCallback(dayCount, index + 1, context, listener, alarmsViewModel, list));
    }
}
