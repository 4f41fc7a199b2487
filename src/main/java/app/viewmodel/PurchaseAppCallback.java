/*
 * Turns the purchase-log Single's outcome into one IndexedCallback call: index 1 with the
 * PurchaseAppPojo on success, index -1 with null on any error; the MainAppPurchaseCallback given
 * is stored as that IndexedCallback.
 */
package app.viewmodel;

import com.vellavan.curriculumplanning.data.remote.response.log.purchase.PurchaseAppPojo;

import app.alarm.MainAppPurchaseCallback;

import app.callback.IndexedCallback;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAppCallback extends DisposableSingleObserver {

    public final IndexedCallback<PurchaseAppPojo> callback;

    public PurchaseAppCallback(MainAppPurchaseCallback mainAppCallback) {
        this.callback = mainAppCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        PurchaseAppPojo installAppPojo = (PurchaseAppPojo) obj;
        // A null result throws here, so the callback never sees null on success.
        Intrinsics.checkNotNullParameter(installAppPojo, "installAppPojo");
        this.callback.onItemAt(1, installAppPojo);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.callback.onItemAt(-1, null);
    }
}
