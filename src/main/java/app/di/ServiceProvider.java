package app.di;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import io.reactivex.disposables.CompositeDisposable;
import app.network.ApiProvider;

/**
 * Three objects whose meaning depends on the constructor: the home screen's default item (its
 * layout, image and container), or a disposable container, the API and the log DAO. (Its library
 * part, Firebase datatransport's CreationContextFactory factory, is cut.)
 */
public final class ServiceProvider {
    public final Object storeProvider;
    public final Object timeProvider;
    public final Object contextProvider;

    public ServiceProvider(Object contextProvider, Object timeProvider, Object storeProvider) {
        this.contextProvider = contextProvider;
        this.timeProvider = timeProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Resolves the database through the current application context at construction time.
     */
    public ServiceProvider() {
        this.timeProvider = new CompositeDisposable();
        this.storeProvider = ApiProvider.NetworkModule.getApi();
        this.contextProvider = Database.Companion.getInstance(BaseApplication.ContextProvider.currentContext()).logDao();
    }

}
