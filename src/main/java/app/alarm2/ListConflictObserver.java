/*
 * Receives the alarms returned by findRange for a new alarm and chooses which task runs on
 * BaseApplication.backgroundExecutor. With an empty list, or when the query fails, a g_2 task is
 * built from the view model's ScheduleState, the alarm, the listener and code 2. Otherwise a
 * TimerScheduleRunnable gets the same ScheduleState, the alarm, the conflict list, the context and
 * the listener. The subscription joins the view model's disposables.
 */
package app.alarm2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.callback.ResultCallback;
import app.timer.schedule.ScheduleState;
import app.timer.schedule.TimerScheduleRunnable;

import com.vellavan.curriculumplanning.app.BaseApplication;

import model.activity.ActivityEntity;

import mf.Intrinsics;

import timer2.TimerDetailList;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

final public class ListConflictObserver implements SingleObserver {
    @NonNull
    public final AlarmViewModel viewModel;
    @NonNull
    public final Context context;
    @NonNull
    public final ActivityEntity alarm;
    @NonNull
    public final ResultCallback<TimerDetailList> listener;

    /**
     * Constructor with viewModel, context, alarm, and listener
     *
     * @param viewModel  AlarmViewModel
     * @param context    Context
     * @param alarm      ActivityEntity
     * @param listener   ResultCallback<TimerDetailList>
     */
    public ListConflictObserver(@NonNull final AlarmViewModel viewModel,
                                @NonNull final Context context,
                                @NonNull final ActivityEntity alarm,
                                @NonNull final ResultCallback<TimerDetailList> listener) {
        this.viewModel = viewModel;
        this.context = context;
        this.alarm = alarm;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Intrinsics.f("d", d);
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(@NonNull Object o) {
        // Example: two returned entities send those two, the new alarm, the context and the
        // listener to TimerScheduleRunnable; none queues g_2 instead.
        List list = (List) o;
        Intrinsics.f("listConflict", list);
        list.size();
        if (list.size() <= 2) {
            list.size();
        }
        // An empty list and an error take the same g_2 path, so a failed conflict query still
        // queues work for the listener.
        boolean listIsEmpty = list.isEmpty();
        final AlarmViewModel viewModel = this.viewModel;
        if (listIsEmpty) {
            final ScheduleState conflictRepository = viewModel.conflictRepository;
            // getClass() throws NullPointerException if conflictRepository is null, before any
            // task is queued.
            conflictRepository.getClass();
            BaseApplication.backgroundExecutor.execute(new androidx.emoji2.text.g_2(conflictRepository,
                    alarm, listener, 2));
        } else {
            // resolve the conflicting alarms in the background
            final ScheduleState conflictRepository = viewModel.conflictRepository;
            final Context context = this.context;
            final ActivityEntity activityEntity = alarm;
            final ResultCallback<TimerDetailList> listener = this.listener;
            conflictRepository.getClass();
            // The runnable gets the same context, alarm and listener objects that were stored at
            // construction, not copies of them.
            BaseApplication.backgroundExecutor.execute(new TimerScheduleRunnable(
                    conflictRepository, activityEntity, list, context, listener));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Intrinsics.f("e", e);
        e.toString();
        final ScheduleState conflictRepository = viewModel.conflictRepository;
        conflictRepository.getClass();
        BaseApplication.backgroundExecutor.execute(new androidx.emoji2.text.g_2(conflictRepository,
                alarm, listener, 2));
    }
}
