package app.clicks;

import android.view.View;

import androidx.activity.i_2;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;

import app.alarm.dialog.AlarmDialog;
import app.alarm.dialog.CancelAlarmDialog;

/**
 * Click listener of the alarm sheets; the action id selects what runs: 1 = AddAlarmActivity's
 * close button (finishes it), 5 = CancelAlarmDialog's yes (cancels the program, then
 * posts its confirm check, androidx.activity.i_2 case 11), 6 = AlarmDialog's no (closes the
 * sheet and tells the listener).
 */
public final class ClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any id other than 1 or 5 goes to default, which casts target to AlarmDialog. A target of
        // another type throws ClassCastException.
        switch (actionId) {
            case 1: {
                // AddAlarmActivity's close button (androidx.activity.n_2 case 7).
                ((AddAlarmActivity) target).finish();
                break;
            }
            case 5: {
                // The result is posted to the main handler, so the confirm check touches the
                // dialog on the main thread whichever thread reports it.
                CancelAlarmDialog dialog = (CancelAlarmDialog) target;
                // The program's AlarmManager alarms and detail rows go and it is stored inactive
                // (AlarmScheduler type 3); then the confirm check runs.
                dialog.viewModel.resourceHelper.loadAlarmById(3, dialog.requireContext(), dialog.getAlarmStore().id,
                        (status, message) -> BaseApplication.mainHandler.post(new i_2(11, dialog)));
                break;
            }
            default: {
                AlarmDialog dialog = (AlarmDialog) target;
                // The sheet is dismissed before the listener hears of it. The listener is
                // optional.
                dialog.dismissSafely();
                AlarmDialog.AlarmDialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            }
        }
    }
}
