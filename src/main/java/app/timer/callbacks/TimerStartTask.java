/*
 * Runnable with two modes. Mode 0 hides the overlay view when the binding and the view exist. The
 * other mode inserts the share view model's timer through the timer DAO on whichever thread runs
 * the task, then stores the returned id on that same object. It makes that object the fragment's
 * main timer and posts TimerResetTask mode 1 to the main looper to start counting.
 */
package app.timer.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import databinding.ProcessShowTimerBinding;
import timer.TimerRepository;
import app.model2.TableMainTimer;

/** Mode 0 hides the overlay view; any other mode persists the newly created timer record. */
public final class TimerStartTask implements Runnable {
    public final int mode;
    public final ShowProcessTimerFragment fragment;

    @Override
    public final void run() {
        View view = null;
        switch (mode) {
            case 0:
                {
                    ProcessShowTimerBinding binding = fragment.binding;
                    if (binding != null) {
                        view = binding.overlayView;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    TableMainTimer timer = fragment.shareViewModel.mainTimer;
                    // The id is cleared before the insert; the id that insertActivity returns is
                    // written back to the same object below.
                    timer.timerId = 0L;
                    TimerRepository timerTaskRepository = fragment.timerViewModel.mainTimerRepository;
                    long timerId = timerTaskRepository.timerDao.insertActivity(timer);
                    TableMainTimer checkedTimer = fragment.shareViewModel.mainTimer;
                    checkedTimer.timerId = timerId;
                    // Reference to the persisted timer record
                    fragment.mainTimer = checkedTimer;
                    // Posting to the main looper runs the start sequence on the main thread,
                    // whatever thread ran this task.
                    new Handler(Looper.getMainLooper()).post(new TimerResetTask(fragment, 1));
                    return;
                }
        }
    }

    public TimerStartTask(ShowProcessTimerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
