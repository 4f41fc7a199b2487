/*
 * ViewModel that runs log-entry database work through the repository's dao on RxJava's io
 * scheduler and reports results to IndexedCallback listeners. Its own subscriptions go into its
 * disposables container, while the repository keeps a separate one. clearDisposables and onCleared
 * act on both. insertLog chains two steps: it hands the entry to the repository's subscribe, then,
 * inside that callback, runs a getMaxId query whose result LongSubscriber maps to a status and an
 * id.
 */
package app.log.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.callback.IndexedCallback;
import app.subscription.SubscriberWrapper;
import app.subscription.SubscriberWrapperCopy;
import app.subscription.SubscriptionRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import log.LogEntry;
import mf.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.SingleObserver;

public final class LogViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final SubscriptionRepository repository = new SubscriptionRepository();

    @Override
    public final void onCleared() {
        // Both containers are disposed because the repository's subscriptions are held apart from
        // this ViewModel's.
        disposables.dispose();
        repository.disposables.dispose();
    }

    public void clearDisposables() {
        disposables.clear();
        repository.disposables.clear();
    }

    public void deleteLog(long id, final IndexedCallback<String> callback) {
        // Deletes the TL entry with this id: callers run it once the change the entry logged has
        // been applied.
        // Both subscribe and observe on io, so the callback does not run on the main thread and
        // must not touch views directly.
        repository.dao.deleteById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SubscriberWrapper(repository, callback));
    }

    /**
     * Results arrive on the main thread. Success gives status 1 with the list; an error gives -1
     * with a null list, so callers must check the status before using the list.
     */
    public final void loadLogs(int startCalendarDay, int endCalendarDay, int limit, IndexedCallback<List<LogEntry>> callback) {
        repository.dao.getLogs(startCalendarDay, endCalendarDay, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LogEntry>>() {

                    @Override
                    public void onSuccess(List<LogEntry> listLog) {
                        Intrinsics.f("listLog", listLog);
                        callback.onItemAt(1, listLog);
                    }

                    @Override
                    public void onError(Throwable th) {
                        Intrinsics.f("e", th);
                        callback.onItemAt(-1, null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.f("d", d);
                        // Keeps this query in the container that onCleared and clearDisposables
                        // act on.
                        disposables.add(d);
                    }

                });
    }

    public void saveLog(LogEntry tableLog, final IndexedCallback<String> callback) {
        // Writes the entry back (the splash marks a replayed entry with codeLog 2 first).
        Intrinsics.f("tableLog", tableLog);
        repository.dao.update(tableLog)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SubscriberWrapperCopy(repository, callback));

    }

    /**
     * The status and text passed to callback2 are ignored. Whatever the repository reports,
     * getMaxId runs next, and the caller receives that query's value rather than anything from the
     * insert itself.
     */
    public void insertLog(final LogEntry log, final IndexedCallback<Long> callback) {
        IndexedCallback<String> callback2 = new IndexedCallback<String>() {
            @Override
            public void onItemAt(int position, String logName) {
                LongCallbackWrapper callback3 = new LongCallbackWrapper(callback);
                LogViewModel viewModel = LogViewModel.this;
                // Unlike deleteLog and saveLog, the id is observed on the main thread, so the
                // caller's callback may touch views.
                viewModel.repository.dao.getMaxId().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LongSubscriber(viewModel, callback3));
            }
        };

        repository.subscribe(log, callback2);

    }

    /**
     * The repository's result is forwarded unchanged, both position and text, to the caller's
     * callback.
     */
    public void fetchLogText(LogEntry log, final IndexedCallback<String> callback) {
        TextCallbackWrapper callbackWrapper = new TextCallbackWrapper(callback);
        repository.subscribe(log, callbackWrapper);
    }
}
