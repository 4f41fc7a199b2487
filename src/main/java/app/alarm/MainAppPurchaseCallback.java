package app.alarm;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.remote.response.general.MetaPojo;
import com.vellavan.curriculumplanning.data.remote.response.log.purchase.PurchaseAppPojo;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import app.callback.IndexedCallback;
import app.dialog.HelpNotWorkAlarmDialog;
import log.LogEntry;

/**
 * Serves both as the help dialog listener and the purchase log response callback.
 */
public final class MainAppPurchaseCallback implements HelpNotWorkAlarmDialog.HelpDialogListener, IndexedCallback<PurchaseAppPojo> {
    public final MainApp mainApp;
    public MainAppPurchaseCallback(MainApp mainActivity){
        mainApp=mainActivity; }

    /**
     * The log argument is accepted but not stored.
     */
    public MainAppPurchaseCallback(MainApp mainActivity, LogEntry log) { mainApp =mainActivity; }

    @Override
    public void onConfirm() {
        int i = MainApp.initialFlag;
        mainApp.getNavController().navigate(R.id.action_helpNotWorkAlarmFragment,null,null);
    }

    @Override
    public void onCancel() {

    }

    //log purchase
    @Override
    public void onItemAt(int status, PurchaseAppPojo pojo) {

        // Only a successful status with a meta code of 200 counts as success; a missing pojo or
        // meta counts as failure.
        if (status == 1) {
            MetaPojo meta;
            boolean success = false;
            if (pojo != null && (meta = pojo.getMetaPojo()) != null) {
                success = meta.getCode() == 200;
            }

            // A successful purchase log changes no state here.
            if (success) {
                int i = MainApp.initialFlag;
            }
        }
    }
}
