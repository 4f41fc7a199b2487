/*
 * Runnable with two modes. Mode 0 enables the stop, edit and type controls and hides both play
 * icons. Any other mode sets the fragment state to 1, saves the record, starts the ticker and
 * posts a refresh. TimerStartTask posts this task to the main looper once the new timer row has
 * its id.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import databinding.ProcessShowTimerBinding;
import viewstate.ViewStateUtils;

/** Mode 0 puts the control buttons into their running state; any other mode starts the new timer. */
public final class TimerResetTask implements Runnable {
    public final int mode;
    public final ShowProcessTimerFragment fragment;

    @Override
    public final void run() {
        int mode = this.mode;
        ShowProcessTimerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    ProcessShowTimerBinding binding = fragment.binding;
                    // A missing binding is passed on as null rather than skipping the call.
                    ViewStateUtils.setStopEnabled(binding != null ? binding.icStop : null, true);
                    ProcessShowTimerBinding binding1 = fragment.binding;
                    ViewStateUtils.setEditEnabled(binding1 != null ? binding1.icEdit : null, true);
                    ProcessShowTimerBinding binding2 = fragment.binding;
                    ViewStateUtils.setTypeEnabled(binding2 != null ? binding2.icType : null, true);
                    ProcessShowTimerBinding binding3 = fragment.binding;
                    ViewStateUtils.setVisible(binding3 != null ? binding3.icPlay : null, false);
                    ProcessShowTimerBinding binding4 = fragment.binding;
                    ViewStateUtils.setVisible(binding4 != null ? binding4.icStopPlay : null, false);
                    return;
                }
            default:
                {
                    // State is set before saveRecord and startTicker, so any read of state inside
                    // those calls gets 1.
                    fragment.state = 1;
                    fragment.saveRecord();
                    fragment.startTicker(true);
                    // The refresh is posted last, after the ticker has been started.
                    fragment.postRefresh();
                    return;
                }
        }
    }

    public TimerResetTask(ShowProcessTimerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
