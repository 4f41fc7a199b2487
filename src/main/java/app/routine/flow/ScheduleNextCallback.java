/*
 * Walks a list of activities one load at a time. Each instance stores the index of the next
 * activity to load. When a result comes back with any status other than ordinal 2, it either loads
 * that activity's resource name with a new instance whose index is one higher, or, once the index
 * reaches the list size, hands the detail list to TextBitmapRenderer.scheduleRoutine starting at
 * position 0. Status 2 ends the walk with no further call.
 */
package app.routine.flow;

import android.content.Context;

import java.util.List;

import app.alarm2.AlarmViewModel;

import app.callback.IndexedCallback;

import app.callback.ResultCallback;

import app.countdown.Resource;

import model.activity.ActivityEntity;

import app.format.FormatUtils;

import app.helper.TextBitmapRenderer;

public final class ScheduleNextCallback implements ResultCallback {
    public final Context context;
    public final AlarmViewModel alarmsViewModel;
    public final List items;
    public final List listDetailRoute;
    public final int index;
    public final int requestCode;
    public final IndexedCallback listener;

    /**
     * Parameter order: i is the index of the next activity and i2 the request code. The first list
     * holds the activities and the second the routine details.
     */
    public ScheduleNextCallback(int i, int i2, Context context, IndexedCallback indexedCallback, AlarmViewModel onItemsSelectedListener, List list, List list2) {
        this.context = context;
        this.alarmsViewModel = onItemsSelectedListener;
        this.items = list;
        this.listDetailRoute = list2;
        this.index = i;
        this.requestCode = i2;
        this.listener = indexedCallback;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Resource resource) {
        ScheduleNextCallback scheduleNextCallback;
        long activityIds;
        int i = this.requestCode;
        Context context = this.context;
        AlarmViewModel alarmsViewModel = this.alarmsViewModel;
        List list = this.listDetailRoute;
        IndexedCallback indexedCallback = this.listener;
        // Case 1 and default run the same steps, so only ordinal 2 behaves differently. Example
        // with three activities: ListLoadCallback loads item 0 with index 1, then items 1 and 2
        // load with indexes 2 and 3. The result for index 3 meets 3 >= 3 and calls
        // scheduleRoutine.
        switch (FormatUtils.ordinal(resource.status)) {
            case 1:
                int size = this.items.size();
                int i2 = this.index;
                if (i2 >= size) {
                    TextBitmapRenderer.scheduleRoutine(i, 0, context, indexedCallback, alarmsViewModel, list);
                    return;
                } else {
                    activityIds = ((ActivityEntity) this.items.get(i2)).id;
                    scheduleNextCallback = new ScheduleNextCallback(i2 + 1, i, context, indexedCallback, alarmsViewModel, this.items, list);
                }
                break;
            case 2:
                // Ordinal 2 stops here, with no further load and no call to scheduleRoutine, so
                // the final callback is not reached on this path.
                return;
            default:
                int size2 = this.items.size();
                int i3 = this.index;
                if (i3 >= size2) {
                    TextBitmapRenderer.scheduleRoutine(i, 0, context, indexedCallback, alarmsViewModel, list);
                    return;
                } else {
                    activityIds = ((ActivityEntity) this.items.get(i3)).id;
                    scheduleNextCallback = new ScheduleNextCallback(i3 + 1, i, context, indexedCallback, alarmsViewModel, this.items, list);
                }
                break;
        }
        // Reached only when the index was inside the list, which is the branch where activityIds
        // and scheduleNextCallback are assigned.
        alarmsViewModel.loadResourceName(context, activityIds, scheduleNextCallback);
    }
}
