package app.studyactivity.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import model.activity.ActivityEntity;

import time.DailyTimeInfo;

import app.util.AppUtils;
import app.util.Clock;
import app.util.DailyAlarmTimes;

/**
 * Holds the activity being edited and publishes each change through LiveData so observers see the
 * same shared instance.
 */
public final class StudyActivityViewModel extends ViewModel {
    /**
     * مدل فعالیت جاری که در حال ویرایش است.
     */
    public final ActivityEntity activity = new ActivityEntity();
    /**
     * LiveData برای اطلاع رسانی تغییرات در اطلاعات فعالیت.
     */
    public final MutableLiveData<ActivityEntity> activityLiveData = new MutableLiveData<>();
    /**
     * LiveData برای اطلاع رسانی تغییر روز در فعالیت.
     */
    public final MutableLiveData<Integer> dayLiveData = new MutableLiveData<>();
    /**
     * ایندکس روز جاری.
     */
    public int dayIndex;
    /**
     * Set by callers; never written inside this class.
     */
    public boolean hasChanged;
    /**
     * تنظیم نام فعالیت.
     *
     * @param name      نام فعالیت
     * @param studyCode کد موضوع
     */
    public final void setActivityName(long studyCode, String name) {
        // The name is set before the code, and observers are notified once, after both are in
        // place.
        activity.nameActivity = name;
        activity.numberActivity = studyCode;
        activityLiveData.setValue(activity);
    }

    /**
     * Sets the kind the user picked on the first step (1 study, 2 non-study) and publishes the
     * activity, as setActivityName does.
     */
    public final void setIsStudyNoStudy(int isStudyNoStudy) {
        activity.isStudyNoStudy = isStudyNoStudy;
        activityLiveData.setValue(activity);
    }

    /**
     * تنظیم روز انتخابی و به‌روزرسانی اطلاعات مرتبط با آن روز.
     *
     * @param dayIndex ایندکس روز
     */
    public final void setDay(int dayIndex) {
        this.dayIndex = dayIndex;
        DailyTimeInfo params = DailyAlarmTimes.getDailyTime(dayIndex);

        // Choosing a day marks the alarm active and fills in the daily, weekly, month and year values in
        // one step, so those fields always refer to the same dayIndex.
        activity.statusActive = true;
        activity.timeDailyVLong = params.calendar.getTimeInMillis();
        activity.timeDailyVTxt = params.timeTxt;

        activity.timeWeeklyVLong = DailyAlarmTimes.getWeeklyTime(dayIndex).calendar.getTimeInMillis();
        String formattedWeekly = AppUtils.formatDateTimeMillis(activity.timeWeeklyVLong);
        activity.timeWeeklyVTxt = formattedWeekly;

        activity.monthV = DailyAlarmTimes.monthlyTime(dayIndex);
        activity.yearV = DailyAlarmTimes.yearlyTime(dayIndex);

        // The activity is published before the day, so an observer of the day sees activity fields
        // that are already updated.
        activityLiveData.setValue(activity);
        dayLiveData.setValue(dayIndex);
    }

    /**
     * تنظیم زمان شروع فعالیت.
     *
     * @param startTime زمان شروع به صورت HH:mm
     */
    public final void setStartTime(String startTime) {
        // Uses the day last given to setDay; if setDay has not been called, dayIndex is 0. This
        // method does not notify LiveData.
        long timeInMillis = Clock.getCalendarCounterDay(dayIndex, startTime).calendar.getTimeInMillis();
        activity.startTimeLong = timeInMillis;
        activity.startTimeTxt = Clock.getCalendarCounterDay(dayIndex, startTime).timeTxt;
    }

    /**
     * تنظیم زمان پایان فعالیت.
     *
     * @param endTime زمان پایان به صورت HH:mm
     */
    public final void setEndTime(String endTime) {
        // Like setStartTime, this depends on dayIndex and posts no LiveData update.
        long timeInMillis = Clock.getCalendarCounterDay(dayIndex, endTime).calendar.getTimeInMillis();
        activity.endTimeLong = timeInMillis;

        activity.endTimeTxt = Clock.getCalendarCounterDay(dayIndex, endTime).timeTxt;
    }
}
