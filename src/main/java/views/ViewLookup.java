package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under a renamed name: findChildViewById and findChild both
 * hand on to ViewBindings.findChildViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Returns null when no view under rootView has the id.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends View> T findChild(View rootView, int id) {
        // Same lookup as findChildViewById: null when the id is not found.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
