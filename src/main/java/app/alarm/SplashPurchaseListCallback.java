/*
 * Decides how the splash screen continues from the first stored log entry. Its whereLog value
 * picks restoreTable, restoreActivity or restoreSave; any other value, a failed load or an empty
 * list falls back to registerAlarm. Before restoring, it makes a progress bar and a text view from
 * the splash binding visible. Any exception along the way hands the same log to restoreLocalLog
 * instead.
 */
package app.alarm;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.n3_2;
import com.vellavan.curriculumplanning.view.activity.SplashActivity;

import app.callback.IndexedCallback;
import kotlin.jvm.internal.Intrinsics;
import log.LogEntry;

import java.util.List;

public final class SplashPurchaseListCallback implements IndexedCallback<List<LogEntry>> {
    public final SplashActivity splashActivity;

    public SplashPurchaseListCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onItemAt(int status, List<LogEntry> logList) {
        LogEntry log;

        if (status == 1 && logList != null && !logList.isEmpty()) {
            log = logList.get(0);

            try {
                n3_2 binding = splashActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) binding.c).setVisibility(View.VISIBLE);
                n3_2 binding2 = splashActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding2.d).setVisibility(View.VISIBLE);

                // continue according to the type of the stored log
                int typeLog = log.whereLog;
                // Values 1, 2 and 4 each map to one restore method; 0, 3 and any other value
                // register the alarm directly.
                if (typeLog == 1) {
                    splashActivity.restoreTable(log);
                } else if (typeLog == 2) {
                    splashActivity.restoreActivity(log);
                } else if (typeLog == 4) {
                    splashActivity.restoreSave(log);
                } else {
                    splashActivity.registerAlarm();
                }
            } catch (Throwable t) {
                // Catches anything thrown by the binding checks or the restore methods, for
                // example an unset binding, and falls back to restoring the log locally.
                splashActivity.restoreLocalLog(log);
            }
        } else {
            // No usable log: a status other than 1, a null list or an empty list goes straight to
            // registering the alarm.
            splashActivity.registerAlarm();
        }
    }
}
