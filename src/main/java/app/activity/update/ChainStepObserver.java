/*
 * Handles one main alarm id for ActivityAlarmManager.processIdAt. For each AlarmRecord in the
 * alarm plan, it cancels the start request code, plus the end code when isSetAlarmEnd is set, and
 * subscribes a CacheHolderSubscriber to that record's alarm-setting query. It then calls
 * scheduleAlarm for the id. After the last index it reports "endTask" with code 1; otherwise it
 * recurses with the next index. Success and error share this continuation, so a failing plan query
 * does not stop the chain.
 */
package app.activity.update;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.Iterator;
import java.util.List;

import alarm.reminder.AlarmRepository;
import app.callback.IndexedCallback;
import alarms.AlarmHelper;
import app.dataholder.CacheHolderSubscriber;
import app.dataholder.DatabaseHolder;
import app.model.AlarmRecord;

public final class ChainStepObserver implements io.reactivex.rxjava3.core.SingleObserver {
    public final ActivityAlarmManager manager;
    public final List<Long> ids;
    public final int index;
    public final IndexedCallback<String> listener;

    public ChainStepObserver(int startIndex, IndexedCallback listener, ActivityAlarmManager manager, List ids) {
        this.manager = manager;
        this.ids = ids;
        this.index = startIndex;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        mf.g_2.f("d", d);
        this.manager.disposables.a(d);
    }

    @Override
    public final void onSuccess(Object o) {
        List listDetailAlarm = (List) o;
        mf.g_2.f("listDetailAlarm", listDetailAlarm);
        // An empty plan skips all cancelling, but the id is still passed to scheduleAlarm below.
        if (!listDetailAlarm.isEmpty()) {
            Iterator it = listDetailAlarm.iterator();
            while (it.hasNext()) {
                AlarmRecord alarm = (AlarmRecord) it.next();
                Context context = BaseApplication.AppContextHolder.currentContext();
                AlarmHelper.cancel(context, alarm.reqCodeAlarmStart);
                if (alarm.isSetAlarmEnd) {
                    Context context2 = BaseApplication.AppContextHolder.currentContext();
                    AlarmHelper.cancel(context2, alarm.reqCodeAlarmEnd);
                }
                DatabaseHolder databaseHolder = this.manager.detailTable.repository.detailAlarmRepository;
                zd.b_2 completable = databaseHolder.dao.findAlarmSetting(alarm.id);
                io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
                // Both scheduler calls here take we.a_2.b, while the outer chain uses be.a_2.a for
                // the second call.
                completable.e(scheduler).c(scheduler).a(new CacheHolderSubscriber(databaseHolder));
            }
        }
        AlarmRepository alarmRepo = this.manager.detailTable.repository;
        Object id = this.ids.get(this.index);
        alarmRepo.scheduleAlarm(((Number) id).longValue());
        // Example: with two ids, index 0 calls processIdAt with 1, and index 1 reports "endTask".
        if (this.ids.size() - 1 == this.index) {
            this.listener.onItemAt(1, "endTask");
        } else {
            ActivityAlarmManager.processIdAt(this.index + 1, this.listener, this.manager, this.ids);
        }
    }

    @Override
    public final void onError(Throwable e) {
        mf.g_2.f("e", e);
        AlarmRepository alarmRepo = this.manager.detailTable.repository;
        Object id = this.ids.get(this.index);
        alarmRepo.scheduleAlarm(((Number) id).longValue());
        if (this.ids.size() - 1 == this.index) {
            this.listener.onItemAt(1, "endTask");
        } else {
            ActivityAlarmManager.processIdAt(this.index + 1, this.listener, this.manager, this.ids);
        }
    }
}
