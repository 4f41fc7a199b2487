package alarmview;

import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment;
import com.vellavan.customview.loadingProcess.LoadingProcess;

/**
 * Posted to the main thread by the running-alarm screen's ticker: shows the percent of the current
 * study or rest interval that has passed; skipped once the view is gone.
 */
public final class ProgressUpdate implements Runnable {
    public final ShowProcessAlarmFragment fragment;
    /**
     * Captured when the runnable is made, not read again when it runs.
     */
    public final int percent;

    public ProgressUpdate(ShowProcessAlarmFragment fragment, int percent) {
        this.fragment = fragment;
        this.percent = percent;
    }

    @Override
    public final void run() {
        // The binding is null once the view is gone, so an update that runs later does nothing.
        if (fragment.binding != null) {
            LoadingProcess loadingProcess = fragment.binding.loadingProcess;
            if (loadingProcess != null) {
                loadingProcess.setVolume(percent);
            }
        }
    }
}
