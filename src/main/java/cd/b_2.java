/*
 * Static pass-throughs to ViewBindings.findChildViewById and to ContextCompat's getDrawable and
 * getColor, so callers can look up a child view or read a drawable or colour resource with one
 * short call.
 */
package cd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

/**
 * R8-merged static holder: hands on to androidx.viewbinding.ViewBindings and
 * androidx.core.content.ContextCompat.
 */
public final class b_2 {
    /**
     * Private, so the holder is never instantiated and only its static members are used.
     */
    private b_2() {
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** ContextCompat.getDrawable(context, id). */
    public static Drawable d(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** ContextCompat.getColor(context, id). */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
