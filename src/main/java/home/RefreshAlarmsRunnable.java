/*
 * Posted when a timer is active: stores the timer's main record on the fragment, then reloads the
 * week's alarms and hands the two state flags to AlarmListListener.
 */
package home;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import timer2.DataMainTimerAndListDetailTimer;

public final class RefreshAlarmsRunnable implements Runnable {

    public final DataMainTimerAndListDetailTimer alarm;

    public final boolean stateOff;

    public final boolean stateOn;

    public final HomeFragment fragment;

    @Override
    public final void run() {
        DataMainTimerAndListDetailTimer alarm = this.alarm;
        // A null alarm clears testItem rather than keeping an older value.
        this.fragment.testItem = alarm != null ? alarm.mainTimer : null;
        AlarmViewModel viewModel = this.fragment.alarmsViewModel;
        // alarmsViewModel is late-initialised; the call throws if the fragment has not set it yet.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
        }

        // The constructor takes stateOn before stateOff, and both reach AlarmListListener in that
        // same order.
        viewModel.loadAlarmsForWeek(0, (IndexedCallback) (new AlarmListListener(this.fragment, this.stateOn, this.stateOff)));
    }

    public RefreshAlarmsRunnable(HomeFragment fragment, DataMainTimerAndListDetailTimer alarm, boolean stateOn, boolean stateOff) {
        this.fragment = fragment;
        this.alarm = alarm;
        this.stateOn = stateOn;
        this.stateOff = stateOff;
    }
}
