package app.timer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.TimeZone;

import app.model2.TableMainTimer;
import app.util.AppUtils;
import app.util.Clock;
import app.util.DailyAlarmTimes;
import time.DailyTimeInfo;

/**
 * The study-timer form shared by the steps of AddTimerActivity and the running-timer screen
 * (activity scope): the timer row being set up (TTMT) and how the running screen was opened.
 * In the timer, studyMode 1 is a study and 2 a non-study activity (0: not chosen yet), and
 * testFlag 1 a test and 2 a descriptive study (0: not chosen yet).
 */
public final class SetTimerShareViewModel extends ViewModel {

    /** The timer being set up; the running screen inserts it and keeps using it. */
    public TableMainTimer mainTimer = new TableMainTimer(0L, 0L, "", 0L, 0, 0, 0, 0L, 0, 0, 0, 0, 0, 0,
            0L, "", 0L, "", 0L, "", 0L, "", 0, 0, 0L, TimeZone.getDefault().getID(), false);

    /** Publishes the form after a step changes it. */
    public final MutableLiveData<TableMainTimer> mainTimerLiveData = new MutableLiveData<>();

    /**
     * How the running screen starts: 1 with the timer just set up in this form, 2 to restore the
     * timer that is already running (opened from the splash screen or the home screen).
     */
    public int mode = 1;

    /** The running screen was opened from outside the wizard; closing it opens the main screen. */
    public boolean fromSplash;

    /** The first start of the form's timer was reported and handed to the background insert. */
    public boolean prompted;

    /** The activity the timer runs for: its number in TA and its name (0 and "" for none). */
    public final void updateNames(long activityNumber, String activityName) {
        // Only the form's timer changes; observers see nothing until refreshState().
        mainTimer.activityNumber = activityNumber;
        mainTimer.activityName = activityName;
    }

    /** The same as {@link #updateNames}, under the name the name screens' delete paths use. */
    public final void selectActivity(long activityNumber, String activityName) {
        updateNames(activityNumber, activityName);
    }

    /** The same as {@link #updateNames}, under the name the no-study delete path uses. */
    public final void setActivity(long activityNumber, String activityName) {
        updateNames(activityNumber, activityName);
    }

    /**
     * Stamps the form's timer with the current time: its start, its day, week, month and year
     * (the reference times its saved entries are filed under) and its register time.
     */
    public final void refreshMainTimer() {
        // The clock is read once, so the start and register times are equal.
        long now = Clock.now().getTimeInMillis();
        TableMainTimer timer = mainTimer;
        timer.startTimeMillis = now;
        timer.startTimeText = AppUtils.convertTimeMilliToTxtCalenderZero(now);
        // The day, week, month and year references all come from this one day index, so they agree
        // with each other.
        int dayIndex = Clock.dayIndex(now);
        DailyTimeInfo daily = DailyAlarmTimes.dailyTime(dayIndex);
        timer.dailyTimeMillis = daily.calendar.getTimeInMillis();
        timer.dailyTimeText = daily.timeTxt;
        DailyTimeInfo weekly = DailyAlarmTimes.weeklyTime(dayIndex);
        timer.weeklyTimeMillis = weekly.calendar.getTimeInMillis();
        // Unlike the daily text, the weekly text is built from the millis, in the same format as
        // startTimeText.
        timer.weeklyTimeText = AppUtils.convertTimeMilliToTxtCalenderZero(timer.weeklyTimeMillis);
        timer.month = DailyAlarmTimes.monthlyTime(dayIndex);
        timer.year = DailyAlarmTimes.yearlyTime(dayIndex);
        timer.registerTime = now;
    }

    /** Publishes the form's timer as it now stands. */
    public final void refreshState() {
        // postValue can be called off the main thread; if several posts come quickly, observers
        // may get only the last.
        mainTimerLiveData.postValue(mainTimer);
    }
}
