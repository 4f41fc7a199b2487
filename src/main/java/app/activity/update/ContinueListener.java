/*
 * Links the end of the alarm rescheduling loop to the deletion stages. When the loop reports
 * completion, it starts ActivityAlarmManager.deleteAlarmsOf with the stored manager, activity and
 * original listener. The loop's own index and result are ignored.
 */
package app.activity.update;

import app.callback.IndexedCallback;
import model.activity.TableActivity;

public final class ContinueListener implements IndexedCallback {
    public final ActivityAlarmManager manager;
    public final TableActivity activity;
    public final IndexedCallback<String> listener;

    public ContinueListener(ActivityAlarmManager manager, TableActivity tableActivity, IndexedCallback<String> listener) {
        this.manager = manager;
        this.activity = tableActivity;
        this.listener = listener;
    }

    @Override
    public final void onItemAt(int index, Object arg) {
        String result = (String) arg;
        ActivityAlarmManager.deleteAlarmsOf(this.manager, this.activity, this.listener);
    }
}
