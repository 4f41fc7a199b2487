/*
 * Shared stateless Function1 used by PulseAnimator for each next value; it casts the argument to
 * kotlin.Unit and returns EmptyResult.INSTANCE with no other effect.
 */
package app.countdown;

import results.EmptyResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopNextAction extends Lambda implements Function1 {
    public static final NoopNextAction INSTANCE = new NoopNextAction();

    public NoopNextAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit emptyResult = (kotlin.Unit) obj;
        return EmptyResult.INSTANCE;
    }
}
