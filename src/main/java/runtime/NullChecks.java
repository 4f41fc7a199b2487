package runtime;

import mf.Intrinsics;

/**
 * Renamed {@link kotlin.jvm.internal.Intrinsics}: the checks of {@link mf.Intrinsics}, plus the two names
 * this one is called by, all taking (name, value) and handed on to the real class.
 */
public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void checkExpressionNotNull(String expression, Object value) {
        // Callers pass (name, value); Kotlin's Intrinsics takes (value, name), so the order is
        // swapped here. Throws when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, name). */
    public static void checkParameterNotNull(String name, Object value) {
        // Same swap as above: throws, naming the parameter, when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
