/*
 * Stateless static wrappers over framework calls for accessibility collection items, path
 * combination and transition listeners.
 */
package androidx.activity;

import android.graphics.Path;
import android.transition.Transition;
import android.view.accessibility.AccessibilityNodeInfo;

public final class k_2 {
    /**
     * The heading flag comes first here but is passed last to obtain.
     */
    public static AccessibilityNodeInfo.CollectionItemInfo c(boolean heading, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading);
    }

    public static void e(Path path, Path firstPath, Path secondPath, Path.Op op) {
        // The result of combining firstPath and secondPath with op is written into path.
        path.op(firstPath, secondPath, op);
    }

    public static void f(Transition transition, Transition.TransitionListener listener) {
        transition.removeListener(listener);
    }
}
