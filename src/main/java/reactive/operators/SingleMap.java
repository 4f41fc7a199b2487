/*
 * Maps a Single's success value. Subscribing wraps the observer in a MapObserver, which passes the
 * subscription and errors through unchanged and runs the mapper on the success value. A null
 * result or a thrown exception is sent downstream as an error instead.
 */
package reactive.operators;

import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleSource;
import reactive.disposables.Disposable;
import reactive.functions.Function;
import app.alarm.AlarmSaveCallback;
import app.util.preconditions.FunctionHelpers;
import app.util.preconditions.Preconditions;

public final class SingleMap<T, R> extends Single<R> {

    public final SingleSource<? extends T> source;

    public final Function<? super T, ? extends R> mapper;

    public SingleMap(final SingleSource source, final FunctionHelpers.MapperFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(final SingleObserver<? super R> single) {

        final MapObserver<T, R> parent = new MapObserver<T, R>(single, this.mapper);
        this.source.subscribe(parent);
    }

    public final static class MapObserver<T, R> implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(final T value) {
            Object ex;
            try {
                ex = this.mapper.apply(value);
                // A null mapper result is turned into an exception here, so it takes the same
                // error path as a mapper that throws.
                Preconditions.requireNotNull("The mapper function returned a null value.", ex);
            }
            catch (Throwable e) {
                AlarmSaveCallback.throwIfFatal(e);
                // The return stops onSuccess from also firing. The downstream onSuccess sits
                // outside the try, so an exception from the downstream itself is not turned into a
                // second, error signal.
                this.onError(e);
                return;
            }
            this.downstream.onSuccess((R) ex);
        }

        public MapObserver(SingleObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            super();
            this.downstream = downstream;
            this.mapper = mapper;
        }
    }
}
