/*
 * Handles the result of one step of scheduleRoutine. Status 3 stops everything. Status 1 with
 * TimerDetailList data sets an alarm through the view model's repository for each AlarmEntry.
 * Then, for every status except 3, it either calls scheduleRoutine again at index, or, once index
 * reaches the detail list size, reports the launch-success string to the listener with index 1.
 */
package app.routine.flow;

import android.content.Context;

import com.vellavan.curriculumplanning.R;

import java.util.List;

import app.alarm2.AlarmViewModel;

import app.callback.IndexedCallback;

import app.countdown.Resource;

import app.helper.TextBitmapRenderer;

import timer2.AlarmEntry;

import timer2.TimerDetailList;

public final class ScheduleResultCallback implements app.callback.ResultCallback {
    public final AlarmViewModel alarmsViewModel;
    public final Context context;
    public final List list;
    public final int requestCode;
    public final int index;
    public final IndexedCallback listener;

    /**
     * i is the request code and i2 the index, the reverse of ScheduleNextCallback's first two
     * parameters.
     */
    public ScheduleResultCallback(int i, int i2, Context context, IndexedCallback indexedCallback, AlarmViewModel onItemsSelectedListener, List list) {
        this.alarmsViewModel = onItemsSelectedListener;
        this.context = context;
        this.list = list;
        this.requestCode = i;
        this.index = i2;
        this.listener = indexedCallback;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Resource resource) {
        int i = this.requestCode;
        int i2 = this.index;
        AlarmViewModel alarmsViewModel = this.alarmsViewModel;
        Context context = this.context;
        List list2 = this.list;
        IndexedCallback indexedCallback = this.listener;
        int i3 = resource.status;
        // Status 3 returns without setting alarms and without calling the listener. Statuses other
        // than 1 and 3 skip the alarm loop but still advance.
        if (i3 != 3) {
            if (i3 == 1) {
                Object data = resource.data;
                if (data != null) {
                    List<AlarmEntry> list3 = ((TimerDetailList) data).detailTimers;
                    if (list3 != null) {
                        for (AlarmEntry timerDetail : list3) {
                            // Entries are set in list order with their stored values. A null data
                            // value or a null detailTimers list sets no alarms.
                            alarmsViewModel.repository.setAlarm(context, timerDetail.time, timerDetail.requestCode, timerDetail.dataId, timerDetail.dataIdParent, timerDetail.isCompleted);
                        }
                    }
                }
            }
            // Example with a detail list of size 2: index 2 gives 2 >= 2, so the listener receives
            // 1 and the success text, while index 1 calls scheduleRoutine with position 1.
            if (i2 >= list2.size()) {
                indexedCallback.onItemAt(1, context.getResources().getString(R.string.program_launched_successfully));
            } else {
                TextBitmapRenderer.scheduleRoutine(i, i2, context, indexedCallback, alarmsViewModel, list2);
            }
        }
    }
}
