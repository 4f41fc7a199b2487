/*
 * Runs update checks against the remote repository; each check's observer is kept in disposables,
 * and onCleared disposes both that group and the repository's own group.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.alarm.AppUpdateListener;
import app.remote.RemoteRepository;

public final class ReleasableViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final RemoteRepository repository = new RemoteRepository();

    /**
     * Asks the server for the current version on io; the answer reaches the listener on the main thread.
     */
    public void checkUpdate(AppUpdateListener listener) {
        Single single = repository.api.getUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        UpdateCallback observer = new UpdateCallback(listener);
        single.subscribe(observer);
        // The UpdateCallback observer is the Disposable, so disposing the group cancels a check
        // that has not yet answered.
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        disposables.dispose();
        ((CompositeDisposable) repository.disposables).dispose();
    }
}
