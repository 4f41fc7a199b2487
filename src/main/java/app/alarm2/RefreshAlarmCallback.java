package app.alarm2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;

import model.activity.ActivityEntity;

import timer2.TimerDetailList;

/**
 * Saves the edited alarm once the previous one has been loaded.
 */
public final class RefreshAlarmCallback implements IndexedCallback<String> {
    @NonNull
    public final AlarmViewModel viewModel;
    @NonNull
    public final Context context;
    @NonNull
    public final ActivityEntity alarm;
    @NonNull
    public final ResultCallback<TimerDetailList> listener;

    /**
     * Constructor with viewModel, context, alarm, listener
     *
     * @param viewModel  AlarmViewModel
     * @param context    FragmentActivity
     * @param alarm      ActivityEntity
     * @param listener   ResultCallback of TimerDetailList
     */
    public RefreshAlarmCallback(@NonNull final AlarmViewModel viewModel,
                                @NonNull final FragmentActivity context,
                                @NonNull final ActivityEntity alarm,
                                @NonNull final ResultCallback listener) {
        this.viewModel = viewModel;
        this.context = context;
        this.alarm = alarm;
        this.listener = listener;
    }

    @Override
    public void onItemAt(int status, @Nullable String failConflictPassed) {
        viewModel.saveNewAlarm(context, alarm, listener);
    }
}
