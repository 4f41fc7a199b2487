package text;

/**
 * The string helpers under the name the help screen imports; hands on to {@link tf.StringsKt}
 * (kotlin.text.StringsKt with the defaults filled in).
 */
public final class StringUtils extends tf.StringsKt {
    /**
     * No instances can be made; the inherited static helpers are called through this name.
     */
    private StringUtils() {
    }
}
