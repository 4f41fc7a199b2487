/*
 * Serves MainApp in two roles. As the drawer switch listener it records choice 7 and closes the
 * drawer, so MainAppDrawerListener toggles the theme once the drawer is closed. As a log-list
 * callback it takes the first returned log and, if it is a purchase log, parses its JSON body into
 * a request. It then sends that request through the purchase view model with a
 * MainAppPurchaseCallback that holds the same log.
 */
package app.alarm;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.vellavan.curriculumplanning.data.remote.request.LogPurchaseAppPojoRequest;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.customview.switchIos.SwitchButton;

import app.callback.IndexedCallback;
import kotlin.jvm.internal.Intrinsics;
import log.LogEntry;
import app.viewmodel.LogPurchaseViewModel;

import java.util.List;

public final class MainAppSwitchListener implements SwitchButton.OnCheckedChangeListener, IndexedCallback<List<LogEntry>> {
    public final MainApp mainApp;

    public MainAppSwitchListener(MainApp mainActivity) {
        mainApp = mainActivity;
    }

    //?| checked change switch in drawer
    @Override
    public void onCheckedChanged(boolean isChecked) {
        // Ignored while the value is -2, which MainAppDrawerListener sets after each close and
        // replaces with -1 when the drawer opens.
        if (mainApp.previousDestinationId == -2) return;
        mainApp.previousDestinationId = 7; // after finish switch have special case
        mainApp.closeDrawer();
    }

    @Override
    public void onItemAt(int status, List<LogEntry> data) {
        // Only the first entry is examined; a failed status, a null list or an empty list does
        // nothing.
        if (status != 1 || data == null || data.isEmpty()) return;
        LogEntry log = data.get(0);


        if (Intrinsics.areEqual(log.nameLog, "NAME_ADD_LOG_PURCHASE")) {
            try {
                // The log's code is set to 2 (sent) before the request is built; the callback stores it on success.
                log.codeLog = 2;
                String json = log.massageLog;
                Intrinsics.checkNotNullParameter(json, "json");
                // an unparsable log yields no request
                LogPurchaseAppPojoRequest request = null;
                try {
                    // Malformed JSON raises JsonSyntaxException, which is caught so request stays
                    // null; other failures reach the outer catch.
                    request = new GsonBuilder().create().fromJson(json, LogPurchaseAppPojoRequest.class);
                } catch (JsonSyntaxException e) {
                }
                if (request != null) {
                    LogPurchaseViewModel logPurchaseViewModel = mainApp.logInstallViewModel;
                    // If there is no view model, the send is skipped; the code change on the log
                    // stays in memory only and is not saved.
                    if (logPurchaseViewModel != null) {
                        // The callback saves this same log object only when the server answers
                        // with meta code 200.
                        logPurchaseViewModel.logPurchaseApp(request, new MainAppPurchaseCallback(mainApp, log));
                    }
                }
            } catch (Throwable t) {
                // noop
            }
        }
    }
}
