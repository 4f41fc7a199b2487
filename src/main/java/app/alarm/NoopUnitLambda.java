/*
 * Shared no-op callback: invoke casts its argument to Unit, so a non-null argument of another type
 * fails with ClassCastException, and otherwise it returns Unit with no effect.
 */
package app.alarm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopUnitLambda extends Lambda implements Function1 {
    public static final NoopUnitLambda INSTANCE = new NoopUnitLambda();

    public NoopUnitLambda() {
        super(1);
    }

    @Override // lf.Function1
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        return Unit.INSTANCE;
    }
}
