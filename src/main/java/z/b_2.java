package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat under its R8 name: b = getColor, d = getDrawable.
 */
public final class b_2 {
    private b_2() {
    }

    /** ContextCompat.getColor(context, id). */
    public static int b(Context context, int id) {
        // Resolves the colour against the context's theme where the platform supports it.
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getDrawable(context, id). */
    public static Drawable d(Context context, int id) {
        // May return null; callers must check.
        return ContextCompat.getDrawable(context, id);
    }
}
