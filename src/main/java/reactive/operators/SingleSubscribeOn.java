/*
 * Runs the subscription to a Single on a scheduler. subscribeActual gives the observer a
 * SubscribeOnObserver, schedules it, and its run subscribes the source from the scheduler's
 * thread. Results pass straight through on whatever thread the source signals. Disposal covers
 * both the upstream disposable, held in the AtomicReference, and the scheduled task, held in
 * worker.
 */
package reactive.operators;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Scheduler;
import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleSource;
import reactive.disposables.Disposable;
import reactive.disposables.SequentialDisposable;
import reactive.internal.DisposableHelper;

public final class SingleSubscribeOn<T> extends Single<T>
{
    public final SingleSource<? extends T> source;
    public final Scheduler scheduler;

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);
        // The observer gets its handle before scheduling, so it can dispose even before run has
        // subscribed.
        observer.onSubscribe(parent);
        final Disposable ds = scheduler.scheduleDirect(parent);
        final SequentialDisposable worker = parent.worker;
        // The task's disposable goes into worker, not into this reference, which run's
        // subscription fills through onSubscribe.
        DisposableHelper.replace(worker, ds);
    }

    public SingleSubscribeOn(final SingleSource<? extends T> source, final Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    public final static class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable
    {
        public final SingleObserver<? super T> downstream;
        public final SequentialDisposable worker;
        public final SingleSource<? extends T> source;

        public SubscribeOnObserver(final SingleObserver<? super T> downstream, final SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.worker = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(final Disposable d) {
            // The upstream disposable is kept for dispose but not forwarded, because downstream
            // already holds this object as its handle.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(final T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(final Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            worker.dispose();
        }

        @Override
        public void run() {
            this.source.subscribe(this);
        }
    }
}
