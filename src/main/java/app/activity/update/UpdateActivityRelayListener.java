package app.activity.update;

import app.callback.IndexedCallback;
import app.log.viewmodel.LogViewModel;

/**
 * After an update finishes, deletes the log entry of the log id and then forwards the update's
 * own code and text.
 */
public final class UpdateActivityRelayListener implements IndexedCallback<String> {
    public UpdateActivityRelayListener(ActivityCorrectionViewModel viewModel, long id, IndexedCallback<String> listener) {
        this.viewModel = viewModel;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final void onItemAt(int i, String result) {
        String text = (String) result;
        LogViewModel logViewModel = this.viewModel.logViewModel;
        StringCodeRelayListener relay = new StringCodeRelayListener(this.listener, text, i);
        // The relay ignores what deleteLog returns, so only its completion matters.
        logViewModel.deleteLog(id, relay);
    }

    public final ActivityCorrectionViewModel viewModel;
    public final long id;
    public final IndexedCallback<String> listener;
}
