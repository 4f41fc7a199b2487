/*
 * Receives the startup checker's answer about whether a timer is active and picks the next step.
 * It first copies that flag into the fragment's shouldRefresh. In end-task mode it records the
 * timer when active and reports "endTask" to the supplied callback. Otherwise an active timer
 * reloads alarms through a runnable posted to the main handler, and an inactive one reloads them
 * directly.
 */
package home;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.startup.StartupChecker;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import timer2.DataMainTimerAndListDetailTimer;

public final class TimerStateCallback implements StartupChecker.Callback {

    public final boolean endTaskMode;

    public final IndexedCallback<String> callback;

    public final HomeFragment fragment;

    @Override
    public final void onResult(boolean isActive, boolean isActive1, DataMainTimerAndListDetailTimer timer) {
        // Written before any branch, so code run from here, such as BazaarDialogCallback.onItemAt,
        // reads the new value.
        this.fragment.shouldRefresh = isActive;
        if (this.endTaskMode) {
            if (isActive) {
                // When no timer is active, testItem keeps its previous value in end-task mode.
                this.fragment.testItem = timer != null ? timer.mainTimer : null;
            }

            this.callback.onItemAt(1, "endTask");
        } else if (isActive) {
            // Posting defers the testItem update and the reload to mainHandler's thread instead of
            // running them inside this call.
            BaseApplication.mainHandler.post(new RefreshAlarmsRunnable(this.fragment, timer, isActive, isActive1));
        } else {
            AlarmViewModel viewModel = this.fragment.alarmsViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
            }

            // Here isActive is false, so AlarmListListener gets false as its first flag.
            viewModel.loadAlarmsForWeek(0, (IndexedCallback) (new AlarmListListener(this.fragment, isActive, isActive1)));
        }

    }

    public TimerStateCallback(HomeFragment fragment, boolean endTaskMode, IndexedCallback<String> callback) {
        this.fragment = fragment;
        this.endTaskMode = endTaskMode;
        this.callback = callback;
    }
}
