package tf;

/**
 * R8 name of {@link kotlin.text.StringsKt} (the StringsJVM part); its member k is that of {@link StringsKt}.
 */
public final class f_2 extends StringsKt {
    private f_2() {
    }
}
