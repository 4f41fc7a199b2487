/*
 * Layout helpers: a shared match-parent params object with zero margins, and a recursive check for
 * layout transitions in progress.
 */
package app.di;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    /**
     * One instance is shared by every user of this field, and the static block sets its margins to
     * zero.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS =
            new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

    // Walks the view tree and reports whether any layout transition is currently changing the layout.
    public static boolean hasChangingLayout(View view) {
        // A plain View has no children and no transition, so it ends that branch of the search.
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();

        if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
        }

        int childCount = viewGroup.getChildCount();
        // Depth-first search that returns on the first group, at any depth, whose transition is
        // changing layout.
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if (hasChangingLayout(childView)) {
                return true;
            }
        }

        return false;
    }

    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }
}
