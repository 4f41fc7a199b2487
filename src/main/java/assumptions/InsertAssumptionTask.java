package assumptions;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;
import model.TableInfoAssumption;

/**
 * Stores an assumption row (AssumptionViewModel.execute runs it in the background): a row of the
 * same type is replaced, otherwise the row is added. The callback gets 1 on success or -1 with
 * the error text, on the main thread.
 */
public final class InsertAssumptionTask implements Runnable {
    public final AssumptionViewModel viewModel;
    public final TableInfoAssumption assumption;
    public final IndexedCallback<String> callback;

    public InsertAssumptionTask(AssumptionViewModel viewModel, TableInfoAssumption assumption, IndexedCallback<String> callback) {
        this.viewModel = viewModel;
        this.assumption = assumption;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int status;
        String message;
        try {
            // The lookup and the write below are separate steps on this thread.
            TableInfoAssumption stored = viewModel.find(assumption.typeAssumption);
            if (stored != null) {
                // Taking the stored id makes the update replace that row rather than add a second
                // row of the same type.
                assumption.id = stored.id;
                viewModel.dao.update(assumption).blockingAwait();
            } else {
                viewModel.dao.insert(assumption).blockingAwait();
            }
            status = 1;
            message = "ok";
        } catch (Exception e) {
            status = -1;
            // An exception without a message gives the text "null".
            message = String.valueOf(e.getMessage());
        }
        final int resultStatus = status;
        final String resultMessage = message;
        BaseApplication.mainHandler.post(() -> callback.onItemAt(resultStatus, resultMessage));
    }
}
