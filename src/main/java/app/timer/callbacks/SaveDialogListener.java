/*
 * Responds to the save button in a SaveDetailDialog by saving the records with the detail model
 * that the dialog supplies. After saveRecords reports back, the callback sets the fragment state
 * to 3, broadcasts a data-change intent limited to the app's own package, dismisses the dialog and
 * saves the timer model. It follows the same steps as the existing-record branch of
 * SaveConfirmListener, except that it closes the dialog with dismiss.
 */
package app.timer.callbacks;

import android.content.Context;
import android.content.Intent;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.savedialog.SaveDetailDialog;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import timer2.GetNumberTrueAndFalseTestModel;

public final class SaveDialogListener implements SaveDetailDialog.Listener {
    public final ShowProcessTimerFragment fragment;
    public final ArrayList<ActivityEntity> records;
    public final SaveDetailDialog dialog;

    @Override
    public final void onItemSelected(GetNumberTrueAndFalseTestModel detailToUpdate) {
        ShowProcessTimerFragment fragment = this.fragment;
        TableDetailSaveViewModel vmForThisItem = fragment.saveViewModel;

        // After tapping the save button inside the dialog:
        // finalize timer state and refresh services
        IndexedCallback<String> saveCallback =
                new IndexedCallback<String>() {
                    @Override
                    public void onItemAt(int index, String result) {
                        fragment.state = 3;
                        Context context = fragment.requireContext();
                        Intent intent = new Intent();
                        intent.setAction("BROADCAST_SERVICE_CHANGE_DATA");
                        intent.putExtra("WHERE", 3);
                        // setPackage keeps the broadcast inside this app; WHERE carries the same 3
                        // written to state above.
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                        dialog.dismiss();
                        fragment.saveTimerModel(true);
                    }
                };
        ShowProcessTimerFragment.saveRecords(fragment, vmForThisItem, records, detailToUpdate, saveCallback);
    }

    public SaveDialogListener(
            ShowProcessTimerFragment fragment, ArrayList<ActivityEntity> records, SaveDetailDialog dialog) {
        this.fragment = fragment;
        this.records = records;
        this.dialog = dialog;
    }

    /**
     * Cancel is a no-op, so the records stay unsaved.
     */
    @Override
    public final void onCancel() {}
}
