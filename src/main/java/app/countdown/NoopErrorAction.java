/*
 * Shared stateless Function1 of arity one that takes a Throwable, does nothing with it and returns
 * EmptyResult.INSTANCE; PulseAnimator routes stream errors to it.
 */
package app.countdown;

import results.EmptyResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopErrorAction extends Lambda implements Function1 {
    public static final NoopErrorAction INSTANCE = new NoopErrorAction();

    public NoopErrorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return EmptyResult.INSTANCE;
    }
}
