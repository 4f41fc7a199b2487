/*
 * Listener for list changes: a full reset, per-item updates, inserts and removals carrying
 * position, AlarmRecord and ActivityEntity, plus a selection event.
 */
package app.callback;

import app.model.AlarmRecord;
import model.activity.ActivityEntity;

public interface ItemEventListener {
    void onReset();

    void onItemUpdated(AlarmRecord record, ActivityEntity entity, boolean selected);

    void onItemInserted(int position, AlarmRecord record, ActivityEntity entity);

    void onItemRemoved(int position, AlarmRecord record, ActivityEntity entity);

    void onItemSelected(ActivityEntity entity);
}
