package alarm;

import app.callback.ListCallback;
import model.activity.ActivityEntity;
import mf.g_2;

import java.util.List;

/**
 * Used when the single lookup found no positive id; loads the first list entry or reports not
 * found.
 */
public final class FirstAlarmCallback implements ListCallback<List<? extends ActivityEntity>> {
    public final AlarmLoader.MainCallback callback;

    public final long alarmId;

    public FirstAlarmCallback(long id, AlarmLoader.MainCallback cb) {
        callback = cb;
        alarmId = id;
    }

    @Override
    public final void onItems(List items) {
        List<?> result = (List<?>) items;

        // loadAlarmList sends null for an empty result or an error, so null is reported as not
        // found here.
        if (result == null || result.isEmpty()) {
            callback.onNotFound();
        } else {
            g_2.c(result);
            long alarmId = this.alarmId;
            AlarmLoader.MainCallback callback = this.callback;
            callback.onLoaded((ActivityEntity) result.get(0), alarmId, true);
        }
    }
}
