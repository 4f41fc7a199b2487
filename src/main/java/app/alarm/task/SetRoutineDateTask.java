/*
 * A Runnable whose action is picked by kind. Kind 0 calls o() on the second argument as an m1.d
 * and then throws. Any other kind takes first as a list and third as a SetRoutineDateFragment. A
 * non-null list loads the alarms for the fragment's programId through its AlarmViewModel, passing
 * a ListLoadCallback that carries the list and a DailyStatsAction bound to the fragment. A null
 * list only dismisses the fragment's loading dialog. Unlike DailyRoutineTask, it reports no
 * analytics event and keys the load on programId, not a tab index.
 */
package app.alarm.task;

import app.routine.DailyStatsAction;

import android.app.Dialog;
import android.content.Context;

import app.alarm2.AlarmViewModel;
import app.routine.flow.ListLoadCallback;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;

import java.util.List;

public final class SetRoutineDateTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SetRoutineDateTask(Object first, Object second, Object third, int kind) {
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
                SetRoutineDateFragment fragment = (SetRoutineDateFragment) third;
                if (list != null) {
                    Context context = fragment.O();
                    AlarmViewModel viewModel = fragment.alarmsViewModel;
                    // An unassigned view model sends the field name to mf.g_2.j and then throws a
                    // NullPointerException before any load.
                    if (viewModel == null) {
                        mf.g_2.j("alarmsViewModel");
                        throw null;
                    }
                    // The same programId is given to both loadAlarmsForDay and the
                    // ListLoadCallback.
                    int programId = fragment.programId;
                    DailyStatsAction statsAction = new DailyStatsAction(fragment);
                    viewModel.loadAlarmsForDay(programId, (app.callback.IndexedCallback) new ListLoadCallback(context, viewModel, list, programId, statsAction));
                } else {
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
