package checks;

import mf.Intrinsics;

/**
 * Renamed {@link kotlin.jvm.internal.Intrinsics}: the checks are those of {@link mf.Intrinsics}, called
 * with (name, value) and handed on to the real class with the arguments in Kotlin's order.
 */
public final class NullChecks extends Intrinsics {
    /**
     * Not instantiable; callers use the static checks through this name.
     */
    private NullChecks() {
    }
}
