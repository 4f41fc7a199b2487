package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import app.di.ServiceProvider;

public final class ReleasableViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final ServiceProvider repository = new ServiceProvider();


    @Override
    public final void onCleared() {
        // Also disposes the service provider's subscriptions, which this view model owns.
        disposables.dispose();
        ((CompositeDisposable) repository.disposables).dispose();
    }
}
