package mf;

/**
 * R8 name of {@link kotlin.jvm.internal.Intrinsics}; its members (f, e, a, c, j ...) are those of
 * {@link Intrinsics}, which hands them on to the real class with the arguments in Kotlin's order.
 */
public final class g_2 extends Intrinsics {
    /**
     * No instances; the static members come from Intrinsics.
     */
    private g_2() {
    }
}
