package viewmodel;

import android.content.Context;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import model.activity.ActivityEntity;
import response.ResponseData;

/**
 * Written from its caller (the restart click in ViewClickHandler): once AlarmScheduler has cleared
 * the stopped program's old alarms (loadAlarmById type 3), the program is active again and is
 * saved the way an edited one is (RefreshAlarmCallback: AlarmViewModel.saveNewAlarm), whose result
 * goes to the restart dialog's callback.
 */
public final class RestartAlarmCallback implements IndexedCallback<String> {
    public final AlarmViewModel viewModel;
    public final ActivityEntity alarm;
    public final Context context;
    public final ResultCallback listener;
    public final ResponseData data;

    public RestartAlarmCallback(AlarmViewModel viewModel, ActivityEntity alarm, Context context, ResultCallback listener, ResponseData data) {
        this.viewModel = viewModel;
        this.alarm = alarm;
        this.context = context;
        this.listener = listener;
        this.data = data;
    }

    /**
     * Runs whatever status AlarmScheduler reports; status and message are not read.
     */
    @Override
    public final void onItemAt(int status, String message) {
        // The stopped row goes, as an edited program's does (type 2), or the day lists it twice.
        viewModel.repository.scheduleAlarm(alarm.id);
        // Set on the caller's entity itself before saving, so the program is stored active again
        // and its alarms are set.
        alarm.statusActive = true;
        // The listener gets the result of this save, not that of the clearing.
        viewModel.saveNewAlarm(context, alarm, listener);
    }
}
