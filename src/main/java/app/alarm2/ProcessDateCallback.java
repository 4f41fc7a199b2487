/*
 * Compares the alarm's time window with the current time and prepares it to be saved again. The
 * result goes to a RefreshOnResultCallback, which calls saveNewAlarm on status 1 and otherwise
 * reports an error carrying the TimerDetailList. The current time comes from Clock.now()
 * normalized by AppUtils.normalizeCalendar. The incoming status and string are ignored.
 */
package app.alarm2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.util.AppUtils;
import app.util.Clock;

import alarm.reminder.AlarmRepository;

import model.activity.ActivityEntity;

import timer2.TimerDetailList;

import java.util.Calendar;

/**
 * Adjusts the alarm's start to the current time before it is saved again.
 */
public final class ProcessDateCallback implements IndexedCallback<String> {
    @NonNull
    public final AlarmViewModel viewModel;
    @NonNull
    public final ActivityEntity alarm;
    @NonNull
    public final Context context;
    @NonNull
    public final ResultCallback<TimerDetailList> listener;
    @NonNull
    public final TimerDetailList callback;

    /**
     * Constructor with viewModel, alarm, context, listener, callback
     *
     * @param viewModel AlarmViewModel
     * @param alarm     ActivityEntity
     * @param context   Context
     * @param listener  ResultCallback of TimerDetailList
     * @param callback  TimerDetailList
     */
    public ProcessDateCallback(@NonNull final AlarmViewModel viewModel,
                               @NonNull final ActivityEntity alarm,
                               @NonNull final Context context,
                               @NonNull final ResultCallback<TimerDetailList> listener,
                               @NonNull final TimerDetailList callback) {
        this.viewModel = viewModel;
        this.alarm = alarm;
        this.context = context;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onItemAt(int status, @Nullable String failToScheduleAlarmPassed) {
        final AlarmViewModel viewModel = this.viewModel;
        final AlarmRepository repository = viewModel.repository;
        final RefreshOnResultCallback listener = new RefreshOnResultCallback(viewModel,
                context, this.listener, callback);
        final Calendar calendar = AppUtils.normalizeCalendar(Clock.now());
        final ActivityEntity alarm = this.alarm;
        int result;
        // Three cases: running (start ≤ now < end) restarts from now, over (end ≤ now) gives -1
        // and leaves the alarm unchanged, and future keeps its start. Example: at 10:00,
        // 9:00–11:00 restarts at 10:00, 8:00–9:00 gives -1 and 12:00–13:00 keeps its start.
        if (alarm.startTimeLong <= calendar.getTimeInMillis() && alarm.endTimeLong > calendar.getTimeInMillis()) {
            // already running: restart it from now as a new alarm
            repository.scheduleAlarm(alarm.id);
            alarm.id = 0L;
            alarm.startTimeLong = calendar.getTimeInMillis();
            // The text is rebuilt from the same normalized calendar, so startTimeTxt and
            // startTimeLong match.
            alarm.startTimeTxt = AppUtils.formatDate(calendar);
            result = 1;
            alarm.statusActive = true;
        } else if (alarm.startTimeLong <= calendar.getTimeInMillis()) {
            result = -1;
        } else {
            repository.scheduleAlarm(alarm.id);
            alarm.id = 0L;
            result = 1;
            alarm.statusActive = true;
        }
        listener.onItemAt(result, alarm);
    }
}
