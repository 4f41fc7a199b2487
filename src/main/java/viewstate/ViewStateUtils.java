package viewstate;

import android.view.View;

/**
 * Shows the state of the running study timer's controls. Every member takes the view from a
 * binding that may be gone, so a null view is left alone.
 */
public final class ViewStateUtils {

    private ViewStateUtils() {
    }

    /** The pause control: usable, or greyed out. */
    public static void setStopEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    /** The register (save) control: usable, or greyed out. */
    public static void setEditEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    /** The change-study-kind control: usable, or greyed out. */
    public static void setTypeEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    /** Shows or removes an icon. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE, not INVISIBLE, so a hidden icon takes no space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            // Alpha 0.4 shows the control greyed out. setEnabled alone leaves the look of many
            // views unchanged.
            view.setAlpha(enabled ? 1f : 0.4f);
        }
    }
}
