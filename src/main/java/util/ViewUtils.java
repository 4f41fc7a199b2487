package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under a renamed name (the generated bindings' lookups).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Returns null when no view under rootView has the id.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
