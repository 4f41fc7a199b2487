/*
 * Loads alarm data through RxJava Single queries on the repositories held by an AlarmViewModel and
 * reports the outcome through small callback interfaces. loadMainAlarm first asks the main
 * repository's findStatus for one entity. If that yields no usable entity, or the query fails, it
 * falls back to loadAlarmList, which queries findSchedule with the same id. FirstAlarmCallback or
 * FallbackAlarmCallback then turn that list back into a MainCallback result. loadDetailAlarm is a
 * single detail lookup with no fallback. Every subscription hands its Disposable to
 * compositeDisposable from onSubscribe.
 */
package alarm;

import app.alarm2.AlarmViewModel;
import app.callback.ListCallback;
import app.model.AlarmRecord;
import model.activity.ActivityEntity;
import mf.g_2;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

public final class AlarmLoader {

    /**
     * Receives the Disposable of every query started by the three load methods.
     */
    public final ce.a_2 compositeDisposable;
    /**
     * Despite its name this is an AlarmViewModel, and its repository field supplies both the main
     * and the detail alarm repositories.
     */
    public final AlarmViewModel database;

    public AlarmLoader(ce.a_2 compositeDisposable, AlarmViewModel database) {
        g_2.f("compositeDisposable", compositeDisposable);
        this.compositeDisposable = compositeDisposable;
        this.database = database;
    }

    public final void loadMainAlarm(final long id, final MainCallback callback) {
        AlarmViewModel database = this.database;
        g_2.c(database);
        database.repository.mainAlarmRepository.dao.findStatus(id)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new SingleObserver() {
                    @Override
                    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        g_2.f("d", d);
                        compositeDisposable.a(d);
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        ActivityEntity tableMainAlarm = (ActivityEntity) o;
                        g_2.f("tableMainAlarm", tableMainAlarm);
                        // An id of 0 or less counts as no main alarm; for example, an entity with
                        // id 0 sends the lookup on to the schedule list for the same alarm id.
                        if (tableMainAlarm.id > 0) {
                            callback.onLoaded(tableMainAlarm, id, false);
                        } else {
                            // The list path reports the first list item with fromList true, or
                            // onNotFound when the list is null or empty.
                            loadAlarmList(id, (ListCallback) new FirstAlarmCallback(id, callback));
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        g_2.f("e", e);
                        e.toString();
                        // A failed status query still tries the schedule list before the caller is
                        // told the alarm is not found.
                        loadAlarmList(id, (ListCallback) new FallbackAlarmCallback(id, callback));
                    }
                });
    }

    /**
     * Reports the found record through onLoaded, and any query error only as onNotFound, with no
     * second lookup.
     */
    public final void loadDetailAlarm(long id, final DetailCallback callback) {
        AlarmViewModel database = this.database;
        g_2.c(database);
        database.repository.detailAlarmRepository.dao.findSchedule(id)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new SingleObserver() {
                    @Override
                    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        g_2.f("d", d);
                        compositeDisposable.a(d);
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        AlarmRecord tableDetailAlarm = (AlarmRecord) o;
                        g_2.f("tableDetailAlarm", tableDetailAlarm);
                        callback.onLoaded(tableDetailAlarm);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        g_2.f("e", e);
                        e.toString();
                        callback.onNotFound();
                    }
                });
    }

    /**
     * Delivers the schedule rows for the id, or null in place of both an empty list and a failed
     * query, so callers cannot tell those two cases apart.
     */
    public final void loadAlarmList(long id, final ListCallback<List<ActivityEntity>> callback) {
        AlarmViewModel database = this.database;
        g_2.c(database);
        database.repository.mainAlarmRepository.dao.findSchedule(id)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new SingleObserver() {
                    @Override
                    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        g_2.f("d", d);
                        compositeDisposable.a(d);
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        List<ActivityEntity> list = (List<ActivityEntity>) o;
                        g_2.f("list", list);

                        // an empty result is reported as null
                        List<ActivityEntity> result = list.isEmpty() ? null : list;

                        callback.onItems(result);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        g_2.f("e", e);
                        e.toString();
                        // An error produces the same null that an empty result does.
                        callback.onItems(null);
                    }
                });
    }

    /**
     * fromList is false when the alarm came straight from findStatus, and true when it is the
     * first row of the schedule list.
     */
    public interface MainCallback {
        void onLoaded(ActivityEntity alarm, long alarmId, boolean fromList);
        void onNotFound();
    }

    public interface DetailCallback {
        void onLoaded(AlarmRecord alarm);
        void onNotFound();
    }
}
