package app.braveza.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.tabledetail.ActivityEntity;
import app.util.DailyAlarmTimes;
import time.DailyTimeInfo;

/**
 * The form of the lost-program wizard (AddBraveZaActivity), shared by its steps through the
 * activity's ViewModelProvider: the performed entry (TDS row) being filled in, step by step, and
 * saved through TableDetailSaveViewModel. The entry is marked as entered by hand
 * (isWayTimerAlarmManual 3: 1 is a timer, 2 an alarm program).
 */
public final class ShareViewModel extends ViewModel {
    /**
     * One entity is changed in place and republished, so every observer receives the same instance
     * each time.
     */
    public final ActivityEntity braveZa = new ActivityEntity();
    /** Publishes braveZa after each change. */
    public final MutableLiveData<ActivityEntity> braveZaLiveData = new MutableLiveData<>();
    /** The chosen day, counted in days from today (0 today, negative for past days). */
    public final MutableLiveData<Integer> selectedDate = new MutableLiveData<>();
    /**
     * The last offset given to initDate; setDate also sets it, through initDate.
     */
    public int dayIndex;

    public ShareViewModel() {
        // Set once, at creation; no method here changes it.
        braveZa.isWayTimerAlarmManual = 3;
    }

    /** Sets the activity (its TA number and name) the entry is for. */
    public final void setActivity(long numberActivity, String nameActivity) {
        braveZa.setNameActivity(nameActivity);
        braveZa.numberActivity = numberActivity;
        // LiveData.setValue has to run on the main thread.
        braveZaLiveData.setValue(braveZa);
    }

    /** Sets the day dayIndex days from today as the entry's day (the date step's first value). */
    public final void initDate(Context context, int dayIndex) {
        this.dayIndex = dayIndex;
        DailyTimeInfo day = DailyAlarmTimes.dailyTime(dayIndex);
        // The day, week, month and year values all come from the same day, as the other save
        // paths fill them.
        braveZa.timeDailyVLong = day.calendar.getTimeInMillis();
        braveZa.timeDailyVTxt = day.timeTxt;
        DailyTimeInfo week = DailyAlarmTimes.weeklyTime(dayIndex);
        braveZa.timeWeeklyVLong = week.calendar.getTimeInMillis();
        braveZa.timeWeeklyVTxt = week.timeTxt;
        braveZa.monthV = DailyAlarmTimes.monthlyTime(dayIndex);
        braveZa.yearV = DailyAlarmTimes.yearlyTime(dayIndex);
        braveZaLiveData.setValue(braveZa);
        selectedDate.setValue(dayIndex);
    }

    /**
     * Sets the day the user picked on the calendar, given as that day's time (its last minute,
     * 23:59:00, as the calendar and the day values hold it).
     */
    public final void setDate(Context context, long dayMillis) {
        // Both times are the last minute of their day, so the difference is whole days. For
        // example, 47 h before today gives -1.958, which rounds to -2.
        long today = DailyAlarmTimes.dailyTime(0).calendar.getTimeInMillis();
        // Rounded, so a daylight-saving hour between the two days does not shift the count.
        initDate(context, (int) Math.round((dayMillis - today) / 86400000.0d));
    }

    /** Sets the length of the entry from the hours and minutes picked. */
    public final void setLength(int hours, int minutes) {
        // Long arithmetic: 1 h 30 min gives (60 + 30) × 60000 = 5400000 ms.
        braveZa.lengthTimeRunActivity = (hours * 60L + minutes) * 60000L;
        braveZaLiveData.setValue(braveZa);
    }
}
