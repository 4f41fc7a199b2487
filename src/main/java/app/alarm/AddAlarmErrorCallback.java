/*
 * Error path of the add-alarm requests: for any status and message it calls dismissAndFinish() on
 * the activity.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;

import app.callback.IndexedCallback;

public final class AddAlarmErrorCallback implements IndexedCallback<String> {
    public final AddAlarmActivity addAlarmActivity;

    public AddAlarmErrorCallback(AddAlarmActivity addAlarmActivity) {
        this.addAlarmActivity = addAlarmActivity;
    }

    @Override
    public final void onItemAt(int status, String d) {
        // Status and message are both ignored, so every error closes the screen the same way.
        addAlarmActivity.dismissAndFinish();
    }
}
