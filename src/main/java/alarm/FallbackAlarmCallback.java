/*
 * Turns a schedule-list result, used after a failed status query, back into an
 * AlarmLoader.MainCallback result: a null or empty list becomes onNotFound, and otherwise the
 * first item is reported with the stored alarm id and fromList true.
 */
package alarm;

import app.callback.ListCallback;
import model.activity.ActivityEntity;

import java.util.List;

public final class FallbackAlarmCallback implements ListCallback<List<? extends ActivityEntity>> {
    public final AlarmLoader.MainCallback callback;

    public final long alarmId;

    public FallbackAlarmCallback(long id, AlarmLoader.MainCallback cb) {
        callback = cb;
        alarmId = id;
    }

    @Override
    public final void onItems(List items) {
        List result = (List) items;

        if (result == null || result.isEmpty()) {
            callback.onNotFound();
        } else {
            callback.onLoaded((ActivityEntity) result.get(0), alarmId, true);
        }
    }
}
