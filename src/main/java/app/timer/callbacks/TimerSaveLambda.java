/*
 * Stop handler invoked with Unit; it does nothing unless the fragment has a main timer. It first
 * requests the timer's start/pause records so that TimerRecordsCallback can delete them. It then
 * stores the current time through TimeUtils.saveStartTime, moves the fragment and the share view
 * model to state 3, and shuts down the tick executor. It clears timer preferences and the
 * notification and zeroes the counter and display. Finally it saves the shared timer, and
 * TimerResultCallback resets the buttons afterwards.
 */
package app.timer.callbacks;

import android.widget.TextView;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import databinding.ProcessShowTimerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.time.TimeUtils;
import app.model2.TableMainTimer;
import app.callback.IndexedCallback;
import app.util.Clock;
import app.util.DailyAlarmTimes;

/** Stops the running timer, stores it and resets the timer views. */
public final class TimerSaveLambda extends Lambda implements Function1 {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = (Unit) p1;
        ShowProcessTimerFragment fragment = this.fragment;
        // Ensure the timer has been started
        if (fragment.mainTimer != null) {
            TableMainTimer timerToDelete = fragment.mainTimer;
            if (timerToDelete != null) {
                // Deletion happens in TimerRecordsCallback once the list is returned, not in this
                // method.
                fragment.timerViewModel.loadStartPauseList(
                        timerToDelete.timerId, (IndexedCallback) new TimerRecordsCallback(fragment));
            }

            TimeUtils.saveStartTime(
                    BaseApplication.Companion.getAppContext(), Clock.now().getTimeInMillis());
            TableMainTimer checkedTimer = Objects.requireNonNull(fragment.mainTimer);
            // The share view model takes the current timer before its refresh calls below run.
            fragment.shareViewModel.mainTimer = checkedTimer;
            fragment.state = 3;
            fragment.stopped = true;

            // Stop the timer counter and end all tasks
            ExecutorService service = fragment.scheduler;
            if (service != null) {
                // shutdown lets tasks already submitted finish but accepts no new ones; nulling
                // the field means a repeated stop skips this step.
                service.shutdown();
                fragment.scheduler = null;
            }

            // Clear timer notifications and schedule the reminder notifications again
            DailyAlarmTimes.clearTimerPreferences(BaseApplication.Companion.getAppContext());
            DailyAlarmTimes.clearTimerNotification(BaseApplication.Companion.getAppContext());

            // Reset the status and other components of the share model
            fragment.shareViewModel.refreshMainTimer();
            fragment.shareViewModel.refreshState();
            // Set after both refresh calls, so serviceStatus ends up as 3 whatever they left
            // there.
            fragment.shareViewModel.mainTimer.serviceStatus = fragment.state;

            // Clear the previous state of the timer counter
            fragment.timeBuilder.delete(0, fragment.timeBuilder.length());
            fragment.elapsedTime = 0;
            fragment.baseTime = 0;
            ProcessShowTimerBinding binding = fragment.binding;
            TextView timeView;
            if (binding != null) {
                timeView = binding.timeDaysTextview;
            } else {
                timeView = null;
            }
            if (timeView != null) {
                // The display is reset only when both the binding and its text view exist.
                timeView.setText("00 : 00 : 00");
            }

            // Save the modified timer
            fragment.mainTimer = fragment.shareViewModel.mainTimer;
            TableMainTimer currentTimer = fragment.mainTimer;
            if (currentTimer != null) {
                fragment.timerViewModel.mainTimerRepository.saveTimer(
                        currentTimer, new TimerResultCallback(fragment));
            }
        }
        return Unit.INSTANCE;
    }

    public TimerSaveLambda(ShowProcessTimerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
