package color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource read for a context; hands on to {@link ContextCompat#getColor}.
 */
public final class ColorProvider {
    private ColorProvider() {
    }

    public static int getColor(Context context, int colorRes) {
        // The context's theme applies. Throws Resources.NotFoundException if colorRes is not a
        // colour resource.
        return ContextCompat.getColor(context, colorRes);
    }
}
