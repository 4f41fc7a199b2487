/*
 * Starts scheduling a routine's alarms. When activities arrive with index 1, it begins a chain of
 * loadResourceName calls through ScheduleNextCallback, starting with the first activity's id and a
 * next index of 1. With any other index, it goes straight to TextBitmapRenderer.scheduleRoutine
 * from position 0. Both paths carry the same context, view model, detail list, request code and
 * final String callback.
 */
package app.routine.flow;

import android.content.Context;

import java.util.List;

import app.alarm2.AlarmViewModel;

import app.callback.IndexedCallback;

import model.activity.ActivityEntity;

import app.helper.TextBitmapRenderer;

import app.routine.table.TableDetailRoutineProgram;

public final class ListLoadCallback implements IndexedCallback<List<ActivityEntity>> {
    public final Context context;
    public final AlarmViewModel alarmsViewModel;
    public final List<TableDetailRoutineProgram> items;
    public final int requestCode;
    public final IndexedCallback<String> listener;

    /**
     * Parameter i becomes requestCode. It is only forwarded and never read here.
     */
    public ListLoadCallback(Context context, AlarmViewModel onItemsSelectedListener, List<TableDetailRoutineProgram> list, int i, IndexedCallback<String> indexedCallback) {
        this.context = context;
        this.alarmsViewModel = onItemsSelectedListener;
        this.items = list;
        this.requestCode = i;
        this.listener = indexedCallback;
    }

    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, List<ActivityEntity> list) {
        if (i == 1) {
            Context context = this.context;
            AlarmViewModel alarmsViewModel = this.alarmsViewModel;
            List<TableDetailRoutineProgram> list2 = this.items;
            int i2 = this.requestCode;
            IndexedCallback<String> indexedCallback = this.listener;
            // With index 1, the list must hold at least one activity, because get(0) on an empty
            // list throws IndexOutOfBoundsException. The next index is 1 because item 0 is already
            // being loaded.
            alarmsViewModel.loadResourceName(context, list.get(0).id, new ScheduleNextCallback(1, i2, context, indexedCallback, alarmsViewModel, list, list2));
            return;
        }
        Context context2 = this.context;
        AlarmViewModel alarmsViewModel2 = this.alarmsViewModel;
        List<TableDetailRoutineProgram> list3 = this.items;
        // Any index other than 1 skips the activity loads and starts scheduling at position 0.
        TextBitmapRenderer.scheduleRoutine(this.requestCode, 0, context2, this.listener, alarmsViewModel2, list3);
    }
}
