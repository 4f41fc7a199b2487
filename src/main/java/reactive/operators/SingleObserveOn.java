/*
 * Moves delivery of a Single's result onto a scheduler. ObserveOnObserver stores the value or
 * error, schedules itself, and its run method signals downstream on the scheduler's thread. The
 * same object is the upstream observer, the Disposable handed downstream, and the scheduled
 * Runnable. Its AtomicReference holds first the upstream disposable, then the scheduled task.
 */
package reactive.operators;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Scheduler;
import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleSource;
import reactive.disposables.Disposable;
import reactive.internal.DisposableHelper;

public final class SingleObserveOn<T> extends Single<T>
{
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public SingleObserveOn(final SingleSource<T> source, final Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        final ObserveOnObserver<T> obs = new ObserveOnObserver<T>(observer, scheduler);
        this.source.subscribe(obs);
    }

    public final static class ObserveOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable
    {
        public final SingleObserver<? super T> downstream;
        public final Scheduler scheduler;

        public T value;
        public Throwable error;

        public ObserveOnObserver(final SingleObserver<? super T> downstream, final Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(final Disposable d) {
            // setOnce accepts only the first upstream disposable, and only then does downstream
            // receive this object as its handle.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(final T t) {
            value = t;
            // The value is stored before scheduling so that run sees it. replace swaps the
            // upstream handle for the task's handle, so disposing cancels a delivery that is still
            // pending.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(final Throwable e) {
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            final Throwable ex = error;
            // The error is tested first, and a null error means success, so a null value is still
            // delivered as onSuccess(null).
            if (ex != null) {
                this.downstream.onError(ex);
            }
            else {
                downstream.onSuccess(value);
            }
        }
    }
}
