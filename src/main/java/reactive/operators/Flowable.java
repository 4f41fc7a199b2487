/*
 * Adapts an emitter-style source into a Single. Each subscription creates a CreateEmitter, hands
 * it to the observer, and only then lets the source push into it. Anything the source throws
 * reaches the observer as at most one error. CreateEmitter keeps its current resource in an
 * AtomicReference whose DISPOSED sentinel marks it as finished or cancelled.
 */
package reactive.operators;

import java.util.concurrent.atomic.AtomicReference;

import app.alarm.AlarmSaveCallback;
import app.error.ErrorReporter;
import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleOnSubscribe;
import reactive.disposables.Disposable;
import reactive.internal.DisposableHelper;
import subscription.EmitterSource;

public final class Flowable<T> extends Single<T> {

    public final SingleOnSubscribe<T> source;

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer){
        CreateEmitter<T> emitter = new CreateEmitter<T>(observer);
        // onSubscribe comes first so that the observer already holds the emitter, and can dispose
        // it, before the source emits anything.
        observer.onSubscribe(emitter);

        try {
            ((EmitterSource) source).subscribe(emitter);
        }catch (Throwable e){
            AlarmSaveCallback.throwIfFatal(e);
            // If tryOnError refuses because the emitter is already disposed, the error has nowhere
            // to go and is passed to ErrorReporter rather than being lost.
            if (emitter.tryOnError(e)) return;
            ErrorReporter.onError(e);
        }
    }

    public Flowable(EmitterSource source) {
        super();
        this.source = (SingleOnSubscribe<T>) source;
    }

    public final static class CreateEmitter<T> extends AtomicReference<Disposable> implements Disposable {

        public final SingleObserver<? super T> downstream;

        /**
         * Returns false once disposed. The cheap get() check comes first, then getAndSet lets only
         * one caller swap in DISPOSED, so downstream onError fires at most once; the previous
         * resource is disposed in finally even if onError throws.
         */
        public final boolean tryOnError(Throwable e) {

            Object currentResource = this.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (currentResource == disposed) return false;

            Disposable resource = (Disposable) getAndSet(disposed);
            if (resource == disposed) return false;
            try {
                this.downstream.onError(e);
            }finally {
                if (resource != null) {
                    resource.dispose();
                }
            }
            return true;
        }
        @Override
        public final void dispose(){
            DisposableHelper.dispose(this);
        }

        @Override
        public final String toString() {
            String name = CreateEmitter.class.getSimpleName();
            return String.format("%s{%s}", name, super.toString());
        }

        public CreateEmitter(SingleObserver<? super T> downstream) {
            super();
            this.downstream = downstream;
        }
    }
}
