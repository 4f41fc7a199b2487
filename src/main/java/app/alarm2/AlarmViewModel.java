/*
 * Owns the alarm data helpers and runs the alarm screens' reads and writes, reporting each through
 * a ResultCallback or IndexedCallback. The constructor builds two database holders, an
 * AlarmRepository over them and five helpers that share that repository. Loads subscribe through
 * the repository's DAOs, and the observers written here add their subscriptions to disposables.
 * Editing runs loadAlarmForEdit, then RefreshAlarmCallback, then saveNewAlarm, then
 * ListConflictObserver, which hands its result to ScheduleState on the background executor.
 * onCleared disposes every helper's set, while the two clear methods only clear them.
 */
package app.alarm2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import alarm.reminder.AlarmDataHolder;
import alarm.reminder.AlarmLoader;
import alarm.reminder.AlarmRepository;
import alarm.reminder.AlarmScheduler;
import alarm.reminder.DetailAlarmObserver;

import app.activity.update.TaskRunnable;
import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.countdown.Resource;
import app.dataholder.DatabaseHolder;
import app.dataholder.ScheduleDatabaseHolder;
import app.model.AlarmRecord;
import app.timer.schedule.ScheduleState;
import app.timer.schedule.StudyActivityLoader;
import app.util.Clock;
import app.util.DailyAlarmTimes;

import com.vellavan.curriculumplanning.app.BaseApplication;

import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import model.activity.ActivityEntity;

import mf.Intrinsics;

import timer2.AlarmTimerSnapshot;
import timer2.TimerDetailList;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

/**
 * ViewModel to manage resources
 */
public final class AlarmViewModel extends ViewModel {
    @NonNull
    public final ScheduleDatabaseHolder cacheStore;
    @NonNull
    public final DatabaseHolder cacheStore2;
    @NonNull
    public final AlarmRepository repository;
    @NonNull
    public final AlarmDataHolder resourceRepository;
    @NonNull
    public final ScheduleState conflictRepository;
    @NonNull
    public final AlarmScheduler resourceHelper;
    @NonNull
    public final AlarmLoader alarmRepository;
    @NonNull
    public final StudyActivityLoader alarmChecker;
    /**
     * Shared set: this class's anonymous observers, AlarmDetailObserver, AlarmListObserver,
     * ListConflictObserver and deleteAlarm all add their subscriptions here.
     */
    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Order matters: both holders must exist before the repository, and the repository before the
     * five helpers, because each helper receives that same repository instance.
     */
    public AlarmViewModel() {
        final ScheduleDatabaseHolder cacheStore = new ScheduleDatabaseHolder();
        this.cacheStore = cacheStore;
        final DatabaseHolder cacheStore2 = new DatabaseHolder();
        this.cacheStore2 = cacheStore2;
        final AlarmRepository repository = new AlarmRepository(cacheStore, cacheStore2);
        this.repository = repository;
        final AlarmDataHolder resourceRepository = new AlarmDataHolder(repository);
        this.resourceRepository = resourceRepository;
        final ScheduleState conflictRepository = new ScheduleState(repository);
        this.conflictRepository = conflictRepository;
        final AlarmScheduler resourceHelper = new AlarmScheduler(repository);
        this.resourceHelper = resourceHelper;
        final AlarmLoader alarmRepository = new AlarmLoader(repository);
        this.alarmRepository = alarmRepository;
        final StudyActivityLoader alarmChecker = new StudyActivityLoader(repository);
        this.alarmChecker = alarmChecker;
    }

    /**
     * Maps an IndexedCallback status to a Resource. Status 1 sends success with t. Statuses -1 and
     * -2 send an error with that code and t as both data and message. Any other status calls
     * nothing. getClass() on the view model throws NullPointerException if it is null.
     */
    public static void deliverResult(@NonNull final AlarmViewModel alarm2,
                                     @Nullable String t, int status,
                                     @NonNull final ResultCallback<String> listener) {
        alarm2.getClass();
        switch (status) {
            case 1:
                listener.onResult(Resource.<String>success(t));
                return;
            case -1:
                Intrinsics.checkNotNull(t);
                listener.onResult(Resource.<String>error(-1, t, t));
                return;
            // Example: status -2 with t = "x" gives Resource.error(-2, "x", "x").
            case -2:
                Intrinsics.checkNotNull(t);
                listener.onResult(Resource.<String>error(-2, t, t));
                return;
            default:
        }
    }

    /**
     * androidx calls this when the owner is finished with the ViewModel. It disposes this set and
     * those of every holder, helper and sub-repository built in the constructor, eleven sets in
     * all.
     */
    @Override
    public final void onCleared() {
        this.disposables.dispose();
        this.cacheStore.disposables.dispose();
        this.cacheStore2.disposables.dispose();
        this.resourceHelper.disposables.dispose();
        final AlarmRepository repository = this.repository;
        repository.disposables.dispose();
        repository.mainAlarmRepository.disposables.dispose();
        repository.detailAlarmRepository.disposables.dispose();
        this.resourceRepository.disposables.dispose();
        this.alarmRepository.disposables.dispose();
        this.alarmChecker.disposables.dispose();
        this.conflictRepository.disposables.dispose();
    }

    /**
     * Clear subscriptions
     */
    public void clearSubscriptions() {
        // Clears the same eleven sets that onCleared disposes, but calls clear instead of dispose.
        disposables.clear();
        cacheStore.disposables.clear();
        cacheStore2.disposables.clear();
        final AlarmRepository repository = this.repository;
        repository.disposables.clear();
        repository.mainAlarmRepository.disposables.clear();
        repository.detailAlarmRepository.disposables.clear();
        this.resourceHelper.disposables.clear();
        this.resourceRepository.disposables.clear();
        this.alarmRepository.disposables.clear();
        this.alarmChecker.disposables.clear();
        this.conflictRepository.disposables.clear();
    }

    /**
     * Clear subscriptions
     */
    public void releaseSubscriptions() {
        // Same eleven clear calls as clearSubscriptions, in the same order.
        disposables.clear();
        cacheStore.disposables.clear();
        cacheStore2.disposables.clear();
        final AlarmRepository repository = this.repository;
        repository.disposables.clear();
        repository.mainAlarmRepository.disposables.clear();
        repository.detailAlarmRepository.disposables.clear();
        this.resourceHelper.disposables.clear();
        this.resourceRepository.disposables.clear();
        this.alarmRepository.disposables.clear();
        this.alarmChecker.disposables.clear();
        this.conflictRepository.disposables.clear();
    }

    /**
     * Looks up the main alarm by id through findStatus on the loader's main DAO.
     * DetailAlarmObserver then receives the loader, the id and the listener and decides what
     * reaches the listener.
     */
    public void loadAlarm(long id, @NonNull final IndexedCallback<AlarmTimerSnapshot> listener) {
        final AlarmLoader alarmLoader = alarmRepository;
        alarmLoader.repository.mainAlarmRepository.dao.findStatus(id)
                .subscribeOn(we.Schedulers.b)
                .observeOn(be.AndroidSchedulers.mainThread())
                .subscribe(new DetailAlarmObserver(alarmLoader, id, listener));
    }

    /**
     * Two steps: the detail record comes from repository.observeDetailAlarm, then a TaskRunnable
     * with code 1 runs on the background executor with the view model, the record and the
     * listener. Synchronized covers only starting the chain, not the later callbacks.
     */
    public synchronized void loadAlarmDetail(long alarmDetailId,
                                             @NonNull final ResultCallback<AlarmTimerSnapshot> listener) {
        repository.observeDetailAlarm(alarmDetailId)
                .subscribeOn(we.Schedulers.b)
                .observeOn(be.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Intrinsics.f("d", d);
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        AlarmRecord tableTimerDetail = (AlarmRecord) o;
                        Intrinsics.f("tableDetailAlarm", tableTimerDetail);
                        final AlarmViewModel viewModel = AlarmViewModel.this;
                        viewModel.getClass();
                        Intrinsics.f("listenerMyResource", listener);
                        final TaskRunnable task = new TaskRunnable(viewModel,
                                tableTimerDetail, listener, 1);
                        BaseApplication.backgroundExecutor.execute(task);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Intrinsics.f("e", e);
                        e.toString();
                        // A failing detail lookup reports status -1, no data, and the throwable's
                        // text in the message.
                        listener.onResult(Resource.<AlarmTimerSnapshot>error(-1,
                                null, "error not found tableDetailAlarm: " + e));
                    }
                });
    }

    /**
     * Sends status 3 with no data first, then loads the alarm's id with code 2 through
     * AlarmScheduler. Whatever status comes back, RefreshAlarmCallback passes the same targetAlarm
     * to saveNewAlarm, which sends status 3 again before its conflict query.
     */
    public void loadAlarmForEdit(@NonNull final FragmentActivity context,
                                 @NonNull final ActivityEntity targetAlarm,
                                 @NonNull final ResultCallback listener) {
        Intrinsics.f("tableMainAlarmEdit", targetAlarm);
        listener.onResult(new Resource<>(3, null, null));
        final RefreshAlarmCallback callback =
                new RefreshAlarmCallback(this, context, targetAlarm, listener);
        resourceHelper.loadAlarmById(2, context, targetAlarm.id, callback);
    }

    /**
     * Load Resource name on the Database -> Into activity entity
     *
     * @param context          Context
     * @param targetResourceId Long
     * @param listener         ResultCallback of String
     */
    public void loadResourceName(@NonNull final Context context,
                                 long targetResourceId,
                                 @NonNull ResultCallback<String> listener) {
        // Same pattern with code 4: status 3 is sent first, then deliverResult translates the
        // scheduler's string result. A status other than 1, -1 or -2 leaves the listener with only
        // the status 3 Resource.
        Intrinsics.f("context", context);
        listener.onResult(new Resource<>(3, null, null));
        resourceHelper.loadAlarmById(4, context, targetResourceId,
                new IndexedCallback<String>() {
                    @Override
                    public void onItemAt(int status, @Nullable String failToScheduleAlarmPassed) {
                        deliverResult(AlarmViewModel.this,
                                failToScheduleAlarmPassed, status, listener);
                    }
                });
    }

    /**
     * Queries main alarms for one millisecond value, the calendar DailyAlarmTimes.forDay builds
     * for dayOfWeek, through findCount. The result rule matches AlarmListObserver: status 1 with a
     * non-empty list, otherwise -1 with null, including on error.
     */
    public void loadAlarmsForDay(int dayOfWeek,
                                 @NonNull final IndexedCallback<List<ActivityEntity>> callback) {
        final long selectedDayMillis = DailyAlarmTimes.forDay(dayOfWeek).calendar.getTimeInMillis();
        repository.mainAlarmRepository.dao.findCount(selectedDayMillis)
                .subscribeOn(we.Schedulers.b)
                .observeOn(be.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Intrinsics.f("d", d);
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        List list = (List) o;
                        Intrinsics.f("list", list);
                        boolean listNotEmpty = !list.isEmpty();
                        final IndexedCallback<List<ActivityEntity>> listener = callback;
                        if (listNotEmpty) {
                            listener.onItemAt(1, list);
                        } else {
                            listener.onItemAt(-1, null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Intrinsics.f("e", e);
                        callback.onItemAt(-1, null);
                    }
                });
    }

    /**
     * The window starts at Clock.now() at call time and ends at the DailyAlarmTimes calendar for
     * day. Results follow the same 1/-1 rule as loadAlarmsForDay.
     */
    public void loadAlarmsForWeek(int day, @NonNull final IndexedCallback<List<ActivityEntity>> callback) {
        final long from = Clock.now().getTimeInMillis();
        final long to = DailyAlarmTimes.forDay(day).calendar.getTimeInMillis();
        repository.mainAlarmRepository.dao.findBetween(from, to)
                .subscribeOn(we.Schedulers.b)
                .observeOn(be.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Intrinsics.f("d", d);
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        List list = (List) o;
                        Intrinsics.f("list", list);
                        boolean listNotEmpty = !list.isEmpty();
                        final IndexedCallback<List<ActivityEntity>> listener = callback;
                        if (listNotEmpty) {
                            listener.onItemAt(1, list);
                        } else {
                            listener.onItemAt(-1, null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Intrinsics.f("e", e);
                        callback.onItemAt(-1, null);
                    }
                });
    }

    /**
     * Reads one detail record by id with findSchedule on the detail DAO and passes it with status
     * 1; any error gives -1 with null.
     */
    public void loadCachedAlarmDetail(long alarmDetailId,
                                      @NonNull IndexedCallback<AlarmRecord> listener) {
        repository.detailAlarmRepository.dao.findSchedule(alarmDetailId)
                .subscribeOn(we.Schedulers.b)
                .observeOn(be.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Intrinsics.f("d", d);
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        AlarmRecord tableTimerDetail = (AlarmRecord) o;
                        Intrinsics.f("tableDetailAlarm", tableTimerDetail);
                        listener.onItemAt(1, tableTimerDetail);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Intrinsics.f("e", e);
                        listener.onItemAt(-1, null);
                    }
                });
    }

    /**
     * Resolve snapshot to notify or schedule
     *
     * @param snapshot  AlarmTimerSnapshot
     * @param notified  Boolean
     * @param listener  ResultCallback of AlarmTimerSnapshot
     */
    public synchronized void resolveAlarm(@NonNull final AlarmTimerSnapshot snapshot,
                                          boolean notified, @NonNull ResultCallback<AlarmTimerSnapshot> listener) {
        ActivityEntity task = snapshot.alarm;
        AlarmRecord timer = snapshot.timer;
        // Decision table: a same start without notified calls scheduleNextTimer. A different start
        // calls loadAndNotify when the end also differs or notified is false. Everything else
        // reaches scheduleAlarms: a same start with notified, or a same end with notified.
        // Example: entity 9:00–10:00, record 9:30–10:00, notified true reaches scheduleAlarms.
        if (timer.startTimeLong == task.startTimeLong) {//case same start
            if (!notified) {
                alarmChecker.scheduleNextTimer(task, listener);
                return;
            }
        } else if (timer.endTimeLong != task.endTimeLong || !notified) {
            alarmChecker.loadAndNotify(task, timer, listener);
            return;
        }
        alarmChecker.scheduleAlarms(task, timer, listener);
    }

    /**
     * Sends status 3, then asks findRange on the main DAO for alarms in the new alarm's start–end
     * span. ListConflictObserver decides from that list which task is queued next.
     */
    public void saveNewAlarm(@NonNull final Context context,
                             @NonNull final ActivityEntity newAlarm,
                             @NonNull ResultCallback<TimerDetailList> listener) {
        Intrinsics.f("context", context);
        Intrinsics.f("tableMainAlarmNew", newAlarm);
        Intrinsics.f("listenerMyResource", listener);
        listener.onResult(new Resource<>(3, null, null));
        repository.mainAlarmRepository.dao.findRange(newAlarm.startTimeLong, newAlarm.endTimeLong)
                .subscribeOn(we.Schedulers.b)
                .observeOn(be.AndroidSchedulers.mainThread())
                .subscribe(new ListConflictObserver(this, context, newAlarm, listener));
    }

    /**
     * Deletes a planned alarm (its TMA row) with its detail alarms (TDA rows, found by idParent),
     * whose AlarmManager alarms are cancelled first (the yes button of AlarmDialog, through
     * ClickHandler 2). The listener gets LOADING at once, then SUCCESS with the id, or ERROR with
     * the failure's message, on the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deleteAlarm(@NonNull final Context context, final long alarmId, @NonNull final ResultCallback listener) {
        listener.onResult(new Resource<>(Resource.LOADING, null, null));
        final app.activity.ActivityDao mainDao = repository.mainAlarmRepository.dao;
        final app.alarm.db.AlarmDao detailDao = repository.detailAlarmRepository.dao;
        // The raw cast lets the plan rows be iterated as plain Objects and cast one by one to
        // AlarmRecord.
        io.reactivex.rxjava3.core.Single<List> details = (io.reactivex.rxjava3.core.Single<List>) detailDao.findAlarmPlan(alarmId);
        disposables.add(details
                .flatMapCompletable(list -> {
                    // Starts from an already-complete Completable, so an empty plan list goes
                    // straight to deleting the main row.
                    io.reactivex.rxjava3.core.Completable chain = io.reactivex.rxjava3.core.Completable.complete();
                    for (Object item : list) {
                        AlarmRecord detail = (AlarmRecord) item;
                        // Both request codes are cancelled while the chain is being built, so
                        // every cancel happens before any database delete runs, even if a later
                        // delete fails.
                        alarms.AlarmHelper.cancel(context, detail.reqCodeAlarmStart);
                        alarms.AlarmHelper.cancel(context, detail.reqCodeAlarmEnd);
                        // andThen keeps order: each detail's findAlarmSetting Completable runs
                        // after the previous one, and the main row is deleted only after all of
                        // them complete. The first failure skips the rest and goes to the error
                        // branch.
                        chain = chain.andThen(detailDao.findAlarmSetting(detail.id));
                    }
                    return chain.andThen(mainDao.deleteActivity(alarmId));
                })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> listener.onResult(Resource.success(alarmId)),
                        error -> listener.onResult(Resource.error(Resource.ERROR, null, String.valueOf(error.getMessage())))));
    }
}
