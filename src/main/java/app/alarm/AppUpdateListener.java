/*
 * Callback that offers an app update when the update check reports a newer build, by opening an
 * UpdateDialogFragment that carries the version code, the force-update flag and a
 * MainAppUpdateListener for the app.
 */
package app.alarm;

import com.vellavan.curriculumplanning.data.remote.response.update.UpdatePojo;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import app.model.UpdateInfo;
import app.callback.IndexedCallback;
import app.update.UpdateDialogFragment;

public final class AppUpdateListener implements IndexedCallback<UpdatePojo> {
    public final MainApp app;

    public AppUpdateListener(MainApp mainApp) {
        this.app = mainApp;
    }

    @Override
    public final void onItemAt(int i, UpdatePojo updatePojo) {
        // Acts only for index 1, a non-null response, a meta code of exactly 200 and a version
        // code above 23. For example, 24 opens the dialog, while 23 or a meta code of 500 does
        // nothing.
        if (i == 1 && updatePojo != null && updatePojo.getMetaPojo().getCode() == 200 && 23 < updatePojo.getDataUpdate().getVersionCode()) {
            UpdateInfo updateInfo = new UpdateInfo(updatePojo.getDataUpdate().getVersionCode(), updatePojo.getDataUpdate().getForceUpdate());
            MainApp mainApp = this.app;
            mainApp.getClass();
            UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment(updateInfo);
            updateDialogFragment.listener = new MainAppUpdateListener(mainApp);
            updateDialogFragment.c0(mainApp.getSupportFragmentManager(), "dialogApplicationUpdateFragment");
        }
    }
}
