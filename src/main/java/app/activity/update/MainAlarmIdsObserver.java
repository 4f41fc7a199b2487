/*
 * Starts the activity deletion chain from a list of main alarm ids. A non-empty list is walked by
 * ActivityAlarmManager.processIdAt from index 0 with a ContinueListener, so deleteAlarmsOf runs
 * only after every id is handled. An empty list or an error goes to deleteAlarmsOf at once.
 */
package app.activity.update;

import java.util.List;

import app.callback.IndexedCallback;
import model.activity.TableActivity;

public final class MainAlarmIdsObserver implements io.reactivex.rxjava3.core.SingleObserver {
    public final ActivityAlarmManager manager;
    public final TableActivity activity;
    public final IndexedCallback<String> listener;

    /**
     * The NameCorrectionRelayListener is stored as the plain IndexedCallback that every later
     * stage receives.
     */
    public MainAlarmIdsObserver(ActivityAlarmManager manager, TableActivity activity, NameCorrectionRelayListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        mf.g_2.f("d", d);
        this.manager.disposables.a(d);
    }

    @Override
    public final void onSuccess(Object o) {
        List listIdMainAlarm = (List) o;
        mf.g_2.f("listIdMainAlarm", listIdMainAlarm);
        if (!listIdMainAlarm.isEmpty()) {
            ContinueListener continueListener = new ContinueListener(this.manager, this.activity, this.listener);
            ActivityAlarmManager.processIdAt(0, continueListener, this.manager, listIdMainAlarm);
        } else {
            ActivityAlarmManager.deleteAlarmsOf(this.manager, this.activity, this.listener);
        }
    }

    @Override
    public final void onError(Throwable e) {
        mf.g_2.f("e", e);
        ActivityAlarmManager.deleteAlarmsOf(this.manager, this.activity, this.listener);
    }
}
