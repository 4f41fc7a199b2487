package app.di;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import app.clock.Clock;
import app.database.AppDatabase;
import io.reactivex.disposables.CompositeDisposable;
import app.inject.Supplier;
import app.network.ApiProvider;
import app.provider.Provider;

/**
 * Each field is used as a Supplier by get(), but the no-argument constructor stores other objects
 * in them.
 */
public final class ServiceProvider implements Provider {
    public final Object storeProvider;
    public final Object timeProvider;
    public final Object contextProvider;

    public ServiceProvider(Object contextProvider, Object timeProvider, Object storeProvider) {
        this.contextProvider = contextProvider;
        this.timeProvider = timeProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final AppDatabase get() {
        // The context supplier's result is cast to Context only at construction, after both clocks
        // are cast.
        Object context = ((Supplier) this.contextProvider).get();
        Clock clock = (Clock) ((Supplier) this.timeProvider).get();
        Clock clock2 = (Clock) ((Supplier) this.storeProvider).get();
        return new AppDatabase((Context) context, clock, clock2);
    }

    /**
     * Resolves the database through the current application context at construction time.
     */
    public ServiceProvider() {
        this.timeProvider = new CompositeDisposable();
        this.storeProvider = ApiProvider.NetworkModule.getApi();
        this.contextProvider = Database.Companion.getInstance(BaseApplication.ContextProvider.currentContext()).dao();
    }

}
