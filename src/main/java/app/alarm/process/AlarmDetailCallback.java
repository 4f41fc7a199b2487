package app.alarm.process;

import app.callback.IndexedCallback;
import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment;

/**
 * The detail alarm (TDA: the study or rest interval) running now, for the running-alarm screen:
 * status 1 makes it the screen's process, starts the ticker and redraws; otherwise there is no
 * interval to follow, so the ticker stops and the screen redraws without one.
 */
public final class AlarmDetailCallback implements IndexedCallback<AlarmRecord> {
    public final ShowProcessAlarmFragment fragment;

    public AlarmDetailCallback(ShowProcessAlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int status, AlarmRecord record) {
        // Status 1 with a null record counts as no running interval.
        if (status == 1 && record != null) {
            fragment.process = record;
            fragment.startTimer();
        } else {
            fragment.process = null;
            fragment.stopTimer();
        }
        // Redraws in both branches, so the screen always matches process.
        fragment.updateViews();
    }
}
