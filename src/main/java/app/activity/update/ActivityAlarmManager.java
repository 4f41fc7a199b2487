/*
 * Deletes what belongs to one activity through a chain of RxJava Single queries. Each stage
 * subscribes an observer that either hands a non-empty id list to a background task or moves on to
 * the next stage. The order is processIdAt over the main alarm ids, then deleteAlarmsOf,
 * deleteDetailAlarmsOf and deleteMainAlarmsOf. An empty result or an error also advances the
 * chain. Every observer registers its subscription in the disposables container passed to the
 * constructor.
 */
package app.activity.update;

import java.util.List;

import alarm.reminder.AlarmRepository;
import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.viewmodel.TimerViewModel;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import curriculum.save.StudyListSource;
import model.activity.TableActivity;

public final class ActivityAlarmManager {
    public final ce.a_2 disposables;
    /**
     * detailTable is the AlarmViewModel whose repository supplies alarm plans and scheduleAlarm.
     * tableManager supplies the studyRemote and tableRemote DAOs, and alarmRepository supplies the
     * timer DAO.
     */
    public final AlarmViewModel detailTable;
    public final TableDetailSaveViewModel tableManager;
    public final TimerViewModel alarmRepository;

    public ActivityAlarmManager(ce.a_2 compositeDisposable) {
        mf.g_2.f("compositeDisposable", compositeDisposable);
        this.disposables = compositeDisposable;
        this.detailTable = new AlarmViewModel();
        this.tableManager = new TableDetailSaveViewModel();
        this.alarmRepository = new TimerViewModel();
    }

    /**
     * Handles ids[startIndex], and ChainStepObserver calls this again with startIndex + 1 until
     * the last index. ids must be non-empty and startIndex in range, or ids.get throws. Example:
     * three ids run with 0, 1 and 2, and the call at 2 reports "endTask".
     */
    public static final void processIdAt(int startIndex, IndexedCallback listener,
                                         ActivityAlarmManager manager, List ids) {
        AlarmRepository alarmRepo = manager.detailTable.repository;
        long id = ((Number) ids.get(startIndex)).longValue();
        zd.t_2 alarmsSingle;
        // the query is built while holding the repository's lock
        synchronized (alarmRepo) {
            alarmsSingle = alarmRepo.detailAlarmRepository.dao.findAlarmPlan(id);
        }
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        alarmsSingle.e(scheduler)
                .c(be.a_2.a())
                .a(new ChainStepObserver(startIndex, listener, manager, ids));
    }

    /**
     * Looks up ids by numberActivity on the studyRemote DAO. ListIdObserver deletes them or falls
     * through to deleteDetailAlarmsOf.
     */
    public static final void deleteAlarmsOf(ActivityAlarmManager manager, TableActivity tableActivity, IndexedCallback listener) {
        StudyListSource source = manager.tableManager.tableDetailRepository;
        zd.t_2 idsSingle = source.studyRemote.dao.getIdsByActivity(tableActivity.numberActivity);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        idsSingle.e(scheduler)
                .c(be.a_2.a())
                .a(new ListIdObserver(manager, tableActivity, listener));
    }

    /**
     * Does the same lookup on the tableRemote DAO and continues in DetailIdsObserver.
     */
    public static final void deleteDetailAlarmsOf(ActivityAlarmManager manager, TableActivity tableActivity, IndexedCallback listener) {
        StudyListSource source = manager.tableManager.tableDetailRepository;
        zd.t_2 idsSingle = source.tableRemote.dao.getIdsByActivity(tableActivity.numberActivity);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        idsSingle.e(scheduler)
                .c(be.a_2.a())
                .a(new DetailIdsObserver(manager, tableActivity, listener));
    }

    /**
     * Ids come from the timer DAO. ListIdCompleteObserver deletes them through TaskRunnable mode
     * 0, or reports code 2 directly.
     */
    public static final void deleteMainAlarmsOf(ActivityAlarmManager manager, TableActivity tableActivity, IndexedCallback listener) {
        zd.t_2 idsSingle = manager.alarmRepository.mainTimerRepository.timerDao.observeActivityById(tableActivity.numberActivity);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        idsSingle.e(scheduler)
                .c(be.a_2.a())
                .a(new ListIdCompleteObserver(manager, listener));
    }
}
