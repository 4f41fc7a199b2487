/*
 * Turns the install-log Single's outcome into one IndexedCallback call: index 1 with the
 * InstallAppPojo on success, index -1 with null on any error.
 */
package app.viewmodel;

import com.vellavan.curriculumplanning.data.remote.response.log.install.InstallAppPojo;

import app.callback.IndexedCallback;

import render.TextBitmapRenderer;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class InstallAppCallback extends DisposableSingleObserver {

    public final IndexedCallback<InstallAppPojo> callback;

    /**
     * Stored as IndexedCallback<InstallAppPojo>, so the renderer passed in receives both outcomes.
     */
    public InstallAppCallback(TextBitmapRenderer textBitmapRenderer) {
        this.callback = textBitmapRenderer;
    }

    @Override
    public void onSuccess(Object obj) {
        InstallAppPojo installAppPojo = (InstallAppPojo) obj;
        // A null result throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(installAppPojo, "installAppPojo");
        this.callback.onItemAt(1, installAppPojo);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.callback.onItemAt(-1, null);
    }
}
