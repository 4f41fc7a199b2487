package mf;

/**
 * Thin static holder over {@link kotlin.jvm.internal.Intrinsics}, under the R8 name the decompiled code
 * uses (also reached as mf.g_2, and as intrinsics.*, internal.*, runtime.*, jvm.*, app.runtime.* and
 * app.util.intrinsics.Intrinsics). The callers pass (name, value), the reverse of the Kotlin order, so each
 * check swaps its arguments and hands on to the real one.
 */
public class Intrinsics {
    /**
     * Protected rather than private so that g_2 can extend this class.
     */
    protected Intrinsics() {
    }

    /** checkNotNullParameter(value, name). */
    public static void f(String name, Object value) {
        // The arguments are swapped on purpose: callers put the name first, Kotlin takes the value
        // first. Throws when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkParameterIsNotNull(value, name), the older twin of checkNotNullParameter. */
    public static void g(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** checkExpressionValueIsNotNull(value, expression), the older twin of checkNotNullExpressionValue. */
    public static void b(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        // Null-safe: two nulls are equal, and one null against a non-null is not.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull(value). */
    public static void c(Object value) {
        // Throws a NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException(propertyName). */
    public static void j(String propertyName) {
        // Always throws and never returns normally, so code after the call is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This and the next four long-named methods match f, e, c, j and a, with the same argument
     * order.
     */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNullParameter(value, name). */
    public static void checkParameter(String name, Object value) {
        // Same as f under another name, name first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
