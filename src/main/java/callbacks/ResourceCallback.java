package callbacks;

import android.view.View;
import android.widget.Toast;

import app.alarm.dialog.RestartAlarmDialog;
import app.callback.ResultCallback;
import app.countdown.Resource;
import com.google.android.material.datepicker.c_2;
import com.vellavan.curriculumplanning.app.BaseApplication;
import timer2.AlarmEntry;
import timer2.TimerDetailList;

/**
 * Result callback written from its caller (kind 5: the restart dialog, ViewClickHandler case 3),
 * in the way ViewCallbackAdapter treats the delete dialog: while loading the spinner replaces the
 * program row; on success the saved program's alarms are set again (as CallbackDispatcher does
 * after a save), the dialog closes and its listener confirms; any other result shows its message,
 * closes the dialog and cancels.
 */
public final class ResourceCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public ResourceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Resource resource) {
        // Only kind 5 is handled. Any other kind throws, so a new caller needs its own case here.
        switch (kind) {
            case 5: {
                // The cast throws ClassCastException if kind 5 is paired with a target other than
                // a RestartAlarmDialog.
                RestartAlarmDialog dialog = (RestartAlarmDialog) target;
                if (resource.status == Resource.LOADING) {
                    c_2 binding = dialog.getBinding();
                    // With no binding, the spinner swap is skipped, but LOADING still returns
                    // without closing anything.
                    if (binding != null) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.e.setVisibility(View.INVISIBLE);
                    }
                    // LOADING ends here so the dialog stays open until a final result arrives.
                    return;
                }
                // The listener may be null. It is read once and used by both outcomes below.
                RestartAlarmDialog.RestartAlarmListener listener = dialog.listener;
                if (resource.status == Resource.SUCCESS) {
                    TimerDetailList details = (TimerDetailList) resource.data;
                    // Null data or a null alarm list sets no alarms, but the dialog still closes
                    // and confirms.
                    if (details != null && details.detailTimers != null) {
                        for (AlarmEntry entry : details.detailTimers) {
                            dialog.viewModel.repository.setAlarm(BaseApplication.ContextProvider.currentContext(), entry.time,
                                    entry.requestCode, entry.dataId, entry.dataIdParent, entry.isCompleted);
                        }
                    }
                    // The dialog closes only after every alarm is set, so a throw from setAlarm
                    // leaves it open and unconfirmed.
                    dialog.W();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    return;
                }
                // Every status other than LOADING and SUCCESS lands here, with its message shown
                // as a short toast.
                Toast.makeText(dialog.getContext(), resource.message, Toast.LENGTH_SHORT).show();
                dialog.W();
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("ResourceCallback: no case " + kind);
        }
    }
}
