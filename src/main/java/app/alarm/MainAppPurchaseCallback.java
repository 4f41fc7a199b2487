package app.alarm;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.remote.response.general.MetaPojo;
import com.vellavan.curriculumplanning.data.remote.response.log.purchase.PurchaseAppPojo;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import app.callback.IndexedCallback;
import app.dialog.HelpNotWorkAlarmDialog;
import app.logsave.AlarmSaveCallback;
import log.LogEntry;

/**
 * Serves both as the help dialog listener and the purchase log response callback.
 */
public final class MainAppPurchaseCallback implements HelpNotWorkAlarmDialog.HelpDialogListener, IndexedCallback<PurchaseAppPojo> {
    public final MainApp mainApp;
    public LogEntry log;
    public MainAppPurchaseCallback(MainApp mainActivity){
        mainApp=mainActivity; }

    /**
     * The log is kept to be stored as sent (its code already set to 2) once the server accepts it.
     */
    public MainAppPurchaseCallback(MainApp mainActivity, LogEntry log) { mainApp =mainActivity; this.log = log; }

    @Override
    public void onConfirm() {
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

            // An accepted purchase log is stored with its code 2, so the next start does not send it again.
            if (success) {
                mainApp.logLocalViewModel.saveLog(log, new AlarmSaveCallback());
            }
        }
    }
}
