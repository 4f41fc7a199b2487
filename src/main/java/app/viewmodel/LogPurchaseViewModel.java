/*
 * Each method turns one request into an API Single that runs on an io thread and reports on the
 * main thread, wraps the caller's callback in an observer that maps the outcome to index 1 or -1,
 * and keeps that observer in disposables. onCleared disposes that group and the repository's own,
 * cancelling requests still in flight.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.vellavan.curriculumplanning.data.remote.API;
import com.vellavan.curriculumplanning.data.remote.request.LogInstallAppPojoRequest;
import com.vellavan.curriculumplanning.data.remote.request.LogPurchaseAppPojoRequest;

import app.alarm.MainAppPurchaseCallback;

import app.remote.RemoteRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import render.TextBitmapRenderer;

/**
 * Sends app purchase logs to the remote API.
 */
public final class LogPurchaseViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final RemoteRepository logRepository = new RemoteRepository();


    /**
     * The purchase result reaches callback through PurchaseAppCallback: index 1 with the response,
     * or -1 with null.
     */
    public void logPurchaseApp(LogPurchaseAppPojoRequest request, MainAppPurchaseCallback callback) {
        Single single = ((API) logRepository.api).addLogPurchaseApp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        PurchaseAppCallback observer = new PurchaseAppCallback(callback);
        single.subscribe(observer);
        // Added after subscribe; the observer is itself the Disposable, so disposing the group
        // cancels the request.
        disposables.add(observer);
    }

    /**
     * Sends the install log the same way; the answer reaches the callback through InstallAppCallback.
     */
    public void logInstall(TextBitmapRenderer callback, LogInstallAppPojoRequest request) {
        Single single = ((API) logRepository.api).addLogInstallApp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        InstallAppCallback observer = new InstallAppCallback(callback);
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        disposables.dispose();
        ((CompositeDisposable) logRepository.disposables).dispose();
    }
}
