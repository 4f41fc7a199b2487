/*
 * Handles confirmation from a SaveListDialog by saving the given activity records through
 * ShowProcessTimerFragment.saveRecords, with a completion callback picked by isNewRecord. In the
 * new-record case the callback calls X on the dialog and then passes the index and result on to
 * the caller's callback. Otherwise it sets the fragment state to 3, broadcasts a data-change
 * intent to the app's own package, calls X on the dialog and saves the timer model. Cancelling
 * does nothing.
 */
package app.timer.callbacks;

import android.content.Context;
import android.content.Intent;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.savedialog.SaveListDialog;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import timer2.GetNumberTrueAndFalseTestModel;

public final class SaveConfirmListener implements SaveListDialog.ConfirmListener {

    /** Determines which save callback is used. */
    public final boolean isNewRecord;
    public final ShowProcessTimerFragment fragment;
    public final ArrayList<ActivityEntity> records;
    public final GetNumberTrueAndFalseTestModel detail;
    public final SaveListDialog saveDialog;
    public final IndexedCallback<String> callback;

    @Override
    public final void onConfirm() {
        ShowProcessTimerFragment fragment = this.fragment;
        TableDetailSaveViewModel vmForThisItem;
        IndexedCallback<String> saveCallback;

        // Both branches read the same saveViewModel; only the callback differs, and the caller's
        // callback field is used only when isNewRecord is true.
        if (isNewRecord) {
            vmForThisItem = fragment.saveViewModel;
            // Dismisses the dialog and forwards the result to the original callback
            saveCallback = new IndexedCallback<String>() {
                @Override
                public void onItemAt(int index, String result) {
                    saveDialog.X(false, false);
                    callback.onItemAt(index, result);
                }
            };
        } else {
            vmForThisItem = fragment.saveViewModel;
            // Stops the timer, notifies the service and reloads the timer views
            saveCallback = new IndexedCallback<String>() {
                // Neither callback checks index or result, so each runs for whatever outcome
                // saveRecords reports.
                @Override
                public void onItemAt(int index, String result) {
                    fragment.state = 3;
                    Context context = fragment.requireContext();
                    Intent intent = new Intent();
                    intent.setAction("BROADCAST_SERVICE_CHANGE_DATA");
                    intent.putExtra("WHERE", 3);
                    // setPackage limits delivery to receivers in this app; the WHERE extra carries
                    // 3, the same value just written to fragment.state.
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                    saveDialog.X(false, false);
                    fragment.saveTimerModel(true);
                }
            };
        }

        // Execute the selected save logic.
        ShowProcessTimerFragment.saveRecords(fragment, vmForThisItem, records, detail, saveCallback);
    }

    public SaveConfirmListener(
            boolean isNewRecord,
            ShowProcessTimerFragment fragment,
            ArrayList<ActivityEntity> records,
            GetNumberTrueAndFalseTestModel detail,
            SaveListDialog saveDialog,
            IndexedCallback<String> callback) {
        this.isNewRecord = isNewRecord;
        this.fragment = fragment;
        this.records = records;
        this.detail = detail;
        this.saveDialog = saveDialog;
        this.callback = callback;
    }

    /**
     * Cancelling leaves the dialog, the records and the fragment untouched.
     */
    @Override
    public final void onCancel() {}
}
