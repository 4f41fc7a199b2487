package app.remote;

import com.vellavan.curriculumplanning.data.remote.API;

import app.network.ApiProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Repository of the server calls: the API service from ApiProvider and the subscriptions of the calls made
 * through it, which the owning view model disposes.
 */
public final class RemoteRepository {

    /**
     * Once disposed, it also disposes anything added later, so the repository is not reused after
     * that.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final API api = ApiProvider.NetworkModule.getApi();
}
