/*
 * Turns the update-check Single's outcome into one IndexedCallback call: index 1 with the
 * UpdatePojo on success, index -1 with null on any error; the AppUpdateListener given is stored as
 * that IndexedCallback.
 */
package app.viewmodel;

import com.vellavan.curriculumplanning.data.remote.response.update.UpdatePojo;

import app.alarm.AppUpdateListener;

import app.callback.IndexedCallback;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCallback extends DisposableSingleObserver {

    public final IndexedCallback<UpdatePojo> callback;

    public UpdateCallback(AppUpdateListener appUpdateListener) {
        this.callback = appUpdateListener;
    }

    @Override
    public void onSuccess(Object obj) {
        UpdatePojo updatePojo = (UpdatePojo) obj;
        // A null result throws here instead of reaching the listener.
        Intrinsics.checkNotNullParameter(updatePojo, "updatePojo");
        this.callback.onItemAt(1, updatePojo);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.callback.onItemAt(-1, null);
    }
}
