/*
 * Adapts an IndexedCallback<String> to a ResultCallback<String> through
 * AlarmViewModel.deliverResult. Status 1 becomes success, -1 and -2 become errors with the string
 * as data and message, and any other status reaches nobody.
 */
package app.alarm2;

import androidx.annotation.NonNull;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;

/**
 * Forwards a string result to the listener as a resource.
 */
public final class StringResultCallback implements IndexedCallback<String> {
    @NonNull
    public final AlarmViewModel viewModel;
    @NonNull
    public final ResultCallback<String> listener;

    public StringResultCallback(@NonNull final AlarmViewModel viewModel,
                                @NonNull final ResultCallback<String> listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onItemAt(int status, String failToScheduleAlarmPassed) {
        AlarmViewModel.deliverResult(viewModel, failToScheduleAlarmPassed, status, listener);
    }
}
