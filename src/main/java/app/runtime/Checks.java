package app.runtime;

import mf.Intrinsics;

/**
 * Renamed {@link kotlin.jvm.internal.Intrinsics}: areEqual and the other checks of {@link mf.Intrinsics},
 * plus requireParameter(name, value) = checkNotNullParameter(value, name).
 */
public final class Checks extends Intrinsics {
    private Checks() {
    }

    /**
     * The arguments are in the opposite order to checkNotNullParameter: the name first, then the
     * value.
     */
    public static void requireParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
