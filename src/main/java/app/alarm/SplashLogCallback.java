/*
 * After a log request ends, whatever its status or content, loads stored logs through the splash
 * activity's LogViewModel and passes the list to SplashPurchaseListCallback.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.SplashActivity;

import app.callback.IndexedCallback;
import kotlin.jvm.internal.Intrinsics;
import app.log.viewmodel.LogViewModel;

public final class SplashLogCallback implements IndexedCallback<String> {
    public final SplashActivity splashActivity;

    public SplashLogCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onItemAt(int status, String logContent) {
        LogViewModel logLocalViewModel = splashActivity.logLocalViewModel;
        // A log view model that is not yet assigned throws here, so the activity must set it
        // before this callback runs.
        if (logLocalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logLocalViewModel");
            throw null;
        }
        logLocalViewModel.loadLogs(1, 1, 1, new SplashPurchaseListCallback(splashActivity));
    }
}
