/*
 * A single class that fills four callback roles, and each role casts the same target to the type
 * it needs. An instance must be built with the target that matches the method that will be called
 * on it, or the cast throws ClassCastException. The wheel picker role stores the picked number in
 * an IntRef. onResult schedules alarms from a loaded detail list for an
 * EditItemProgramDailyNoStudyFragment. d stores a picked audio file's path for a SetAudioFragment.
 * onDayClick forwards to the CalendarAdapter's own listener.
 */
package app.alarm.task;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.widget.p1_2;
import androidx.appcompat.widget.t1_2;

import app.countdown.Resource;
import app.callback.ResultCallback;
import app.preferences.SettingsKt;
import app.alarm2.AlarmViewModel;
import alarm.reminder.AlarmRepository;
import alarm.scheduler.AlarmScheduler;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;
import com.vellavan.customview.numberPicker.WheelPicker;

import timer2.TimerDetailList;
import timer2.AlarmEntry;
import calendar.DayClickListener;
import app.calendar.CalendarAdapter;

public final class MultiCallback implements WheelPicker.OnValueSelectedListener, ResultCallback,
        androidx.activity.result.b_2, DayClickListener {
    public final Object target;

    @Override
    public void onValueSelected(Object value) {
        kotlin.jvm.internal.Ref.IntRef minute = (kotlin.jvm.internal.Ref.IntRef) target;
        // The value's string form must parse as an int, or NumberFormatException is thrown; for
        // example "15" sets element to 15.
        minute.element = Integer.parseInt(value.toString());
    }

    @Override
    public void onResult(Resource resource) {
        EditItemProgramDailyNoStudyFragment fragment = (EditItemProgramDailyNoStudyFragment) target;
        // Code 2 shows the loading indicator and returns at once. Code 0 handles the loaded data,
        // and any other code posts p1_2(8, fragment) instead.
        int status = p.g_2.c(resource.status);
        Handler handler;
        Runnable runnable;
        if (status != 0) {
            if (status == 2) {
                fragment.showLoading();
                return;
            }
            handler = BaseApplication.mainHandler;
            runnable = new p1_2(8, fragment);
        } else {
            TimerDetailList details = (TimerDetailList) resource.data;
            // A null result or a null detailTimers list skips per-entry scheduling, but the dialog
            // is still dismissed and rescheduleAll still runs.
            if ((details != null ? details.detailTimers : null) != null) {
                for (AlarmEntry detail : details.detailTimers) {
                    AlarmViewModel viewModel = fragment.alarmsViewModel;
                    // The check runs inside the loop, so it is reached only when there is at least
                    // one entry.
                    if (viewModel == null) {
                        mf.g_2.j("alarmsViewModel");
                        throw null;
                    }
                    AlarmRepository repository = viewModel.repository;
                    // Each entry's time, request code, both ids and completion flag go to setAlarm
                    // with the application context.
                    repository.setAlarm(BaseApplication.Companion.getContext(), detail.time, detail.requestCode,
                            detail.dataId, detail.dataIdParent, detail.isCompleted);
                }
            }
            Dialog dialog = fragment.ld;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Runs after every per-entry setAlarm call, so a full reschedule follows the newly set
            // alarms.
            AlarmScheduler.rescheduleAll(BaseApplication.Companion.getContext());
            handler = BaseApplication.mainHandler;
            runnable = new t1_2(12, fragment);
        }
        // Both non-loading paths hand their follow-up to BaseApplication.mainHandler instead of
        // running it inline.
        handler.post(runnable);
    }

    @Override
    public void d(Object input) {
        SetAudioFragment fragment = (SetAudioFragment) target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) input;
        // -1 is Activity.RESULT_OK
        if (result.a == -1) {
            Intent intent = result.b;
            Uri data;
            // A missing intent or a null data URI leaves the stored setting and the displayed name
            // unchanged.
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }
            if (data != null) {
                // The URI is turned into a file path and saved as the no-study voice alarm, and
                // then the fragment refreshes the name it shows.
                String path = SetAudioFragment.getPathFromUri(BaseApplication.Companion.getContext(), data);
                SettingsKt.setVoiceAlarmNoStudy(BaseApplication.Companion.getContext(), path);
                fragment.refreshAudioName();
            }
        }
    }

    @Override
    public void onDayClick(long value) {
        DayClickListener listener = ((CalendarAdapter) target).listener;
        // If the adapter has no listener, the click is dropped without error.
        if (listener != null) {
            listener.onDayClick(value);
        }
    }

    public MultiCallback(Object target) {
        this.target = target;
    }
}
