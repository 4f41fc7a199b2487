/*
 * Turns a special-facilities Single's outcome into one IndexedCallback call: index 1 with the
 * SpecialFacilitiesPojo on success, index -1 with null on any error, so callers branch on the
 * index rather than on an exception.
 */
package app.viewmodel;

import com.vellavan.curriculumplanning.data.remote.response.special_facilities.SpecialFacilitiesPojo;

import app.callback.IndexedCallback;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialFacilitiesCallback extends DisposableSingleObserver {

    public final IndexedCallback<SpecialFacilitiesPojo> callback;

    public SpecialFacilitiesCallback(IndexedCallback<SpecialFacilitiesPojo> indexedCallback) {
        this.callback = indexedCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        SpecialFacilitiesPojo specialFacilitiesPojo = (SpecialFacilitiesPojo) obj;
        // A null result throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(specialFacilitiesPojo, "specialFacilitiesPojo");
        this.callback.onItemAt(1, specialFacilitiesPojo);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.callback.onItemAt(-1, null);
    }
}
