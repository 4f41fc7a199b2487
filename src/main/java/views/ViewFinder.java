/*
 * Static helper that returns the child view with the given id under a root view.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under a renamed name.
 */
public final class ViewFinder {
    /**
     * Private constructor: callers use the static method only.
     */
    private ViewFinder() {
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
