package showtimer;

import app.callback.IndexedCallback;
import app.util.Clock;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import model.TimerRecord;

/**
 * Gets the latest start record of a timer being paused and closes it: the pause time is set to now,
 * the run length (seconds) is stored, and the record is written back. A failed load changes nothing.
 */
public final class RestoreCallback implements IndexedCallback<TimerRecord> {
    public final ShowProcessTimerFragment fragment;

    public RestoreCallback(ShowProcessTimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int index, TimerRecord record) {
        // A failed load or a missing record leaves the record unclosed.
        if (index != 1 || record == null) {
            return;
        }
        long now = Clock.now().getTimeInMillis();
        record.pauseTimeLong = now;
        // Float seconds keep the fraction: a start of 10,000 ms and a now of 75,500 ms give 65.5.
        record.timeRunFloat = (now - record.startTimeLong) / 1000f;
        // The update's result is ignored; a failed write is neither reported nor retried.
        fragment.timerViewModel.updateStartPauseTimer(record, new IndexedCallback<String>() {
            @Override
            public final void onItemAt(int i, String result) {
            }
        });
    }
}
