/*
 * Packs a kind code and three untyped references into one Runnable so several different deferred
 * jobs can be posted to a handler or a view. run() casts target, payload and extra according to
 * kind, so each caller must pass objects of the types that kind expects, or the casts throw
 * ClassCastException. Kind 0 starts the countdown text of a detail row. Kind 1 decides how an
 * alarm dialog closes, and kind 2 deletes an activity's main alarms. Every other kind wraps an
 * alarm and its timer in a snapshot and posts an AlarmTask to the main handler.
 */
package app.detail;

import android.content.Context;
import android.widget.Toast;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import app.activity.update.ActivityAlarmManager;
import app.alarm.dialog.AlarmDialog;
import app.alarm.task.AlarmTask;
import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.countdown.TimerTextUpdater;
import app.model.AlarmRecord;
import app.util.AppUtils;
import app.util.Clock;
import app.tabledetail.ActivityEntity;
import model.activity.TableActivity;
import timer2.AlarmTimerSnapshot;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import me.grantland.widget.AutofitTextView;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(); any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Context for 0, an alarm entity for 1 and the default, and an
     * ActivityAlarmManager for 2.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context ctx = (Context) this.target;
                DetailAdapter.DetailViewHolder holder = (DetailAdapter.DetailViewHolder) this.payload;
                ActivityEntity detailEntity = (ActivityEntity) this.extra;
                // Each check throws at once with the captured name of a null value, before any
                // work starts.
                Intrinsics.checkNotNullParameter(ctx, "$context");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(detailEntity, "$tableDetailSave");
                AutofitTextView timeText = (AutofitTextView) holder.binding.timeText;
                Intrinsics.checkNotNullExpressionValue(timeText, "holder.binding.c2");
                int id = (int) detailEntity.tableId;
                // Posting to the text view runs the updater later from the view's message queue,
                // after this bind pass has returned; it gets the entity's tableId cast to int, the
                // context and the view.
                timeText.post(new TimerTextUpdater(id, ctx, timeText));
                return;
            }
            case 1: {
                model.activity.ActivityEntity alarm = (model.activity.ActivityEntity) this.target;
                AlarmDialog dialog = (AlarmDialog) this.payload;
                AlarmRecord timer = (AlarmRecord) this.extra;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null alarm makes this branch do nothing, so the dialog is left as it is.
                if (alarm != null) {
                    Calendar calendar = AppUtils.truncateToMinute(Clock.now());
                    // The strict test needs start < now < end. If now equals startTimeLong, for
                    // example right at the start minute, the test fails and the dialog reports the
                    // program as deleted.
                    if (!(alarm.startTimeLong < calendar.getTimeInMillis() && calendar.getTimeInMillis() < alarm.endTimeLong)) {
                        Toast.makeText(dialog.getContext(),
                                dialog.O().getResources().getString(R.string.program_was_deleted), 0)
                                .show();
                        dialog.W();
                        AlarmDialog.AlarmDialogListener alarmDialogListener = dialog.listener;
                        // The listener may be unset, so each callback in this branch is guarded by
                        // a null check.
                        if (alarmDialogListener != null) {
                            alarmDialogListener.onConfirm();
                        }
                        return;
                    }
                    // Whole minutes since start, by integer division: 59,999 ms gives 0 and drops
                    // to the deleted toast below, while 60,000 ms gives 1. The alarm must also
                    // have statusActive.
                    if ((calendar.getTimeInMillis() - alarm.startTimeLong) / 60000 >= 1L && alarm.statusActive) {
                        // isStudyNoStudy == 2, or a non-null timer with isStudyRest == 1, ends in
                        // onRetry; every other case in this branch ends in onConfirm.
                        if (alarm.isStudyNoStudy == 2 || (timer != null && timer.isStudyRest == 1)) {
                            dialog.W();
                            AlarmDialog.AlarmDialogListener retryListener = dialog.listener;
                            if (retryListener != null) {
                                retryListener.onRetry();
                            }
                            return;
                        }
                        dialog.W();
                        AlarmDialog.AlarmDialogListener confirmListener = dialog.listener;
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                        return;
                    }
                    // Reached when less than one whole minute has passed since the start or the
                    // alarm is not active.
                    Toast.makeText(dialog.getContext(),
                            dialog.O().getResources().getString(R.string.program_was_deleted), 0)
                            .show();
                    dialog.W();
                    AlarmDialog.AlarmDialogListener deletedListener = dialog.listener;
                    if (deletedListener != null) {
                        deletedListener.onConfirm();
                    }
                }
                return;
            }
            case 2: {
                ActivityAlarmManager manager = (ActivityAlarmManager) this.target;
                TableActivity tableActivity = (TableActivity) this.payload;
                IndexedCallback callback = (IndexedCallback) this.extra;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(tableActivity, "$tableActivityNew");
                Intrinsics.checkNotNullParameter(callback, "$onEndTaskListener");
                // The static helper gets the manager as an explicit first argument.
                ActivityAlarmManager.deleteMainAlarmsOf(manager, tableActivity, callback);
                return;
            }
            default: {
                model.activity.ActivityEntity alarm = (model.activity.ActivityEntity) this.target;
                AlarmRecord timer = (AlarmRecord) this.payload;
                ResultCallback callback = (ResultCallback) this.extra;
                // The snapshot carries the alarm and timer together; AlarmTask gets it with the
                // callback and the number 6 as given.
                AlarmTimerSnapshot snapshot = new AlarmTimerSnapshot();
                snapshot.alarm = alarm;
                snapshot.timer = timer;
                BaseApplication.mainHandler.post(new AlarmTask(callback, 6, snapshot));
                return;
            }
        }
    }

    public ActionRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
