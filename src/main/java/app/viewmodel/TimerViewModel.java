/*
 * Every read subscribes on an io thread, observes on the main thread, registers its subscription
 * in disposables during onSubscribe, and reports through IndexedCallback with index 1 and the data
 * or -1 and null. loadTimerWithDetails chains two reads, main timer then its detail timers, the
 * second starting only after the first succeeds. Start/pause writes run and report on io threads
 * through StartPauseInsertObserver, and main-timer saves go to the timer repository. onCleared,
 * cancelAll and dispose2 act on this view model's disposables and on each repository's.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.alarm2.AlarmViewModel;

import app.callback.IndexedCallback;

import app.local.LocalRepository;

import app.model2.TableMainTimer;

import model.TimerRecord;

import data.studyactivity.ActivityDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import timer.Repository;
import timer.StartPauseInsertObserver;
import timer.TimerRepository;

import timer2.DataMainTimerAndListDetailTimer;

/**
 * Loads and saves main timers, their detail timers and start/pause records.
 */
public final class TimerViewModel extends ViewModel {

    /**
     * Receives the subscription of every read started here, including the detail query made
     * through TimerListCallback.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AlarmViewModel braveZaRepository;
    public final TimerRepository mainTimerRepository;
    public final LocalRepository detailRepository;
    public final Repository startPauseRepository;

    public TimerViewModel() {
        braveZaRepository=new AlarmViewModel();
        mainTimerRepository=new TimerRepository();
        detailRepository=new LocalRepository(4);
        startPauseRepository=new Repository();
    }

    @Override
    public final void onCleared() {
        // Besides this group, onCleared ends each repository's work, through
        // braveZaRepository.onCleared and the other repositories' disposables.
        disposables.dispose();
        disposables.dispose();

        braveZaRepository.onCleared();
        mainTimerRepository.disposables.dispose();
        ((CompositeDisposable) detailRepository.disposables).dispose();
        startPauseRepository.disposables.dispose();
    }

    /**
     * Calls clear instead of dispose on the same groups, and clearSubscriptions instead of
     * onCleared on braveZaRepository.
     */
    public void cancelAll() {
        disposables.clear();
        braveZaRepository.clearSubscriptions();
        mainTimerRepository.disposables.clear();
        ((CompositeDisposable) detailRepository.disposables).clear();
        startPauseRepository.disposables.clear();
    }

    /**
     * Repeats onCleared step for step as a method any caller can invoke.
     */
    public void dispose2() {
        disposables.dispose();
        disposables.dispose();

        braveZaRepository.onCleared();
        mainTimerRepository.disposables.dispose();
        ((CompositeDisposable) detailRepository.disposables).dispose();
        startPauseRepository.disposables.dispose();
    }

    /**
     * The id passed as userId is the key handed to observeTimerById. On main-timer failure the
     * callback gets -1 and null and no detail query runs; on success the outcome comes from
     * TimerListCallback, which reports index 1 even when the detail query fails.
     */
    public void loadTimerWithDetails(
            long userId,
            IndexedCallback<DataMainTimerAndListDetailTimer> callback
    ) {

        // Step 1: Load Main Timer
        mainTimerRepository.timerDao.observeTimerById(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
            public final void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
                disposables.add(disposable);
            }

            public final void onSuccess(Object obj) {
                TableMainTimer taskMainTimer = (TableMainTimer) obj;
                Intrinsics.checkNotNullParameter(taskMainTimer, "taskMainTimer");
                TimerViewModel viewModel = TimerViewModel.this;
                viewModel.getClass();
                // Details are keyed by the loaded timer's own timerId rather than by the id passed
                // in.
                long timerId = taskMainTimer.timerId;
                // Step 2: Load the detail timers of the main timer
                ((ActivityDao) detailRepository.activityDao).getByParentId(timerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerListCallback(taskMainTimer, callback, viewModel));
            }

            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                callback.onItemAt(-1, null);
            }
        });

    }

    /**
     * Delivers the one record observeLatestByParent yields for this id with index 1, or -1 and
     * null on error.
     */
    public void loadStartPauseTimer(
            long userId,
            IndexedCallback<TimerRecord> callback
    ) {

        startPauseRepository.dao.observeLatestByParent(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
            public final void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
                disposables.add(disposable);
            }

            public final void onSuccess(Object obj) {
                TimerRecord tableStartPauseTimer = (TimerRecord) obj;
                Intrinsics.checkNotNullParameter(tableStartPauseTimer, "tableStartPauseTimer");
                callback.onItemAt(1, tableStartPauseTimer);
            }

            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                callback.onItemAt(-1, null);
            }
        });
    }

    /**
     * Same shape as loadStartPauseTimer, but passes the whole list through unchanged.
     */
    public void loadStartPauseList(
            long userId,
            IndexedCallback<List<TimerRecord>> callback
    ) {

        startPauseRepository.dao.observeAllByParent(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
            public final void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
                disposables.add(disposable);
            }

            public final void onSuccess(Object obj) {
                List tableStartPauseTimer = (List) obj;
                Intrinsics.checkNotNullParameter(tableStartPauseTimer, "tableStartPauseTimer");
                callback.onItemAt(1, tableStartPauseTimer);
            }

            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                callback.onItemAt(-1, null);
            }
        });
    }

    /**
     * subscribeOn and observeOn are both io, so StartPauseInsertObserver is notified on an io
     * thread, not the main thread; views must not be touched from what it reports without
     * switching threads.
     */
    public void saveStartPauseTimer(
            TimerRecord data,
    IndexedCallback<String> callback) {
        // A null record throws here, before any database call is made.
        Intrinsics.checkNotNullParameter(data, "tableStartPauseTimer");
        Completable completable = startPauseRepository.dao.insertEntry(data);
        Scheduler io = Schedulers.io();
        completable.subscribeOn(io).observeOn(io).subscribe(new StartPauseInsertObserver(startPauseRepository, callback));
    }

    /**
     * Writes a changed start/pause record back (its pause time set); reported like
     * saveStartPauseTimer.
     */
    public void updateStartPauseTimer(
            TimerRecord data,
            IndexedCallback<String> callback) {
        Intrinsics.checkNotNullParameter(data, "tableStartPauseTimer");
        Completable completable = startPauseRepository.dao.updateEntry(data);
        Scheduler io = Schedulers.io();
        completable.subscribeOn(io).observeOn(io).subscribe(new StartPauseInsertObserver(startPauseRepository, callback));
    }

    /**
     * The lock is this instance and covers only the call to saveTimer.
     */
    public synchronized void saveMainTimer(
            TableMainTimer data,
    IndexedCallback<String> callback
    ) {
        Intrinsics.checkNotNullParameter(data, "taskMainTimer");
        mainTimerRepository.saveTimer(data, callback);
    }
}
