/*
 * Presents a Single as an Observable2. Each subscriber is wrapped in a ToObservableObserver, a
 * DeferredObserver that is subscribed to the Single and hands a success value to complete or an
 * error to the subscriber.
 */
package reactive.operators;

import reactive.Observable2;
import reactive.Observer;
import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleSource;
import reactive.disposables.Disposable;
import reactive.internal.DisposableHelper;
import reactive.internal.DeferredObserver;
import app.error.ErrorReporter;

public final class SingleToObservable<T> extends Observable2<T>
{

    public final SingleSource<? extends T> source;

    @Override
    public final void subscribeActual(Observer<? super T> observer){
        ToObservableObserver<T> observer2 = new ToObservableObserver<>(observer);
        source.subscribe(observer2);
    }
    public SingleToObservable(Single<? extends T> source){
        super();
        this.source = source;
    }
    public final static class ToObservableObserver<T> extends DeferredObserver<T> implements SingleObserver<T>
    {

        public Disposable upstream;


        @Override
        public void dispose() {
            super.dispose();
            // Disposing also cancels the subscription to the Single through the stored upstream
            // handle.
            upstream.dispose();
        }
        @Override
        public final void onError(Throwable e){
            // If any state bit in mask 54 is set, the error is not forwarded and goes to
            // ErrorReporter; otherwise the state is set to 2 before onError is called.
            if ((this.get()& 54) != 0) {
                ErrorReporter.onError(e);
            }else {
                lazySet(2);
                this.downstream.onError(e);
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate checks the new disposable against the stored upstream before it is kept and
            // this object is handed downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
        @Override
        public void onSuccess(T t){
            this.complete(t);
        }
        public ToObservableObserver(Observer<? super T> downstream){
            super(downstream);
        }
    }
}
