package app.alarm2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.countdown.Resource;

import model.activity.ActivityEntity;

import mf.Intrinsics;

import timer2.TimerDetailList;

/**
 * Saves the alarm when the time check succeeds, otherwise reports that its time has passed.
 */
public final class RefreshOnResultCallback implements IndexedCallback<ActivityEntity> {
    @NonNull
    public final AlarmViewModel viewModel;
    @NonNull
    public final Context context;
    @NonNull
    public final ResultCallback<TimerDetailList> listener;
    @NonNull
    public final TimerDetailList alarm;

    /**
     * Constructor with viewModel, context, listener, and callback
     *
     * @param viewModel  AlarmViewModel
     * @param context    Context
     * @param listener   ResultCallback of TimerDetailList
     * @param alarm TimerDetailList
     */
    public RefreshOnResultCallback(@NonNull final AlarmViewModel viewModel,
                                   @NonNull final Context context,
                                   @NonNull final ResultCallback<TimerDetailList> listener,
                                   @NonNull final TimerDetailList alarm) {
        this.viewModel = viewModel;
        this.context = context;
        this.listener = listener;
        this.alarm = alarm;
    }

    @Override
    public void onItemAt(int status, @Nullable ActivityEntity result) {
        // Status 1 means the time check passed and result carries the adjusted alarm; checkNotNull
        // throws if it is absent.
        if (status == 1) {
            Intrinsics.checkNotNull(result);
            viewModel.saveNewAlarm(context, result, listener);
        } else {
            listener.onResult(Resource.<TimerDetailList>error(status, alarm,
                    "زمان برنامه گذشته است"));
        }
    }
}
