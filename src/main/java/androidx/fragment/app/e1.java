package androidx.fragment.app;

import android.text.SpannableString;

/**
 * R8 outline (not part of androidx.fragment): e(name, value, text) checks that the expression value is
 * not null (kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue) and returns a SpannableString of text.
 */
public final class e1 {
    private e1() {
    }

    public static SpannableString e(String expression, String value, String text) {
        // Throws NullPointerException naming the expression when value is null; value is only
        // checked, and the text is what gets wrapped.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new SpannableString(text);
    }
}
