/*
 * Owns two disposal groups, its own and the one inside a ValidationFeedback holder, and ends both
 * in onCleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import ui.ValidationFeedback;

/**
 * ViewModel that disposes its RxJava subscriptions when it is cleared.
 */
public final class DisposableViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final ValidationFeedback holder = new ValidationFeedback();

    @Override
    public final void onCleared() {
        // After dispose, anything later added to this group is disposed at once.
        disposables.dispose();
        ((CompositeDisposable) holder.context).dispose();
    }
}
