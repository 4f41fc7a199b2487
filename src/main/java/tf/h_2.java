package tf;

/**
 * R8 name of {@link kotlin.text.StringsKt}; its members (C, p, y, v) are those of {@link StringsKt}.
 */
public final class h_2 extends StringsKt {
    /**
     * No instances can be made; members are called statically through this class.
     */
    private h_2() {
    }
}
