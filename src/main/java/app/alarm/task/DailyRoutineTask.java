/*
 * A Runnable whose action is picked by kind. Kind 0 calls o() on the second argument as an m1.d
 * and then throws. Any other kind takes first as a list and third as a DailyHomeFragment, and
 * ignores second. With a non-null list it reports a home routine click to YandexMetrica, then asks
 * the fragment's AlarmViewModel to load the alarms for the selected tab. The load gets a
 * ListLoadCallback that carries the list and a RoutineLaunchCallback bound to the fragment. A null
 * list only dismisses the fragment's progress dialog.
 */
package app.alarm.task;

import android.app.Dialog;
import android.content.Context;

import app.alarm2.AlarmViewModel;
import app.routine.flow.ListLoadCallback;
import schedule.tabs.RoutineLaunchCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

public final class DailyRoutineTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only 0 has its own branch; every other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;

    public DailyRoutineTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                m1.d query = (m1.d) second;
                query.o();
                // Always ends in a NullPointerException after reading the query.
                throw null;
            }
            default: {
                List list = (List) first;
                DailyHomeFragment fragment = (DailyHomeFragment) third;
                if (list != null) {
                    BaseApplication.Companion.getContext();
                    try {
                        YandexMetrica.reportEvent("event_click_home_daily_routine");
                    } catch (Throwable ignored) {
                        // Analytics errors are ignored.
                    }
                    Context context = fragment.O();
                    AlarmViewModel viewModel = fragment.alarmsViewModel;
                    // If the view model was never assigned, the field name goes to mf.g_2.j and
                    // then throw null raises a NullPointerException, so no load starts.
                    if (viewModel == null) {
                        mf.g_2.j("alarmsViewModel");
                        throw null;
                    }
                    // The tab index is passed as the program id to both loadAlarmsForDay and the
                    // ListLoadCallback, so the two always refer to the same program.
                    int programId = fragment.selectedTabIndex;
                    RoutineLaunchCallback launchCallback = new RoutineLaunchCallback(fragment);
                    viewModel.loadAlarmsForDay(programId, (app.callback.IndexedCallback) new ListLoadCallback(context, viewModel, list, programId, launchCallback));
                } else {
                    // With no list nothing is loaded, and the dialog is dismissed only if the
                    // fragment holds one.
                    Dialog dialog = fragment.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
