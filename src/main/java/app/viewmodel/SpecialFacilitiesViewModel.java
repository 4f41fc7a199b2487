/*
 * Fetches special facilities from the API on an io thread, delivers the outcome on the main thread
 * through SpecialFacilitiesCallback, and keeps each observer in disposables so onCleared can
 * cancel unanswered requests along with the repository's own group.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.vellavan.curriculumplanning.data.remote.API;

import app.callback.IndexedCallback;

import app.remote.RemoteRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class SpecialFacilitiesViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final RemoteRepository repository = new RemoteRepository();

    public void loadSpecialFacilities(final IndexedCallback callback) {
        // Both arguments are fixed: every call sends the same 2 and 1.
        Single single = ((API) repository.api).getSpecialFacilities(2, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        SpecialFacilitiesCallback observer = new SpecialFacilitiesCallback(callback);
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        disposables.dispose();
        ((CompositeDisposable) repository.disposables).dispose();
    }
}
