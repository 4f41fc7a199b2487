/*
 * Adds a dismiss accessibility action to the bottom sheet only while the dialog's boolean i is
 * set, and performs that action by cancelling the dialog.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.View;

public final class BottomSheetAccessibilityDelegate extends i0.a_2 {
    public final com.google.android.material.bottomsheet.b_2 bottomSheetDialog;

    public BottomSheetAccessibilityDelegate(com.google.android.material.bottomsheet.b_2 dialog) {
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void d(View view, j0.f_2 nodeInfo) {
        this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
        // The flag is read once here, so the action offered and the value passed to n always agree
        // for this node.
        boolean z = this.bottomSheetDialog.i;
        if (z) {
            // ACTION_DISMISS
            nodeInfo.a(1048576);
        }
        nodeInfo.n(z);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        // Any action other than the dismiss code, and dismiss while the flag is clear, falls
        // through to the base implementation, which decides the return value.
        if (i != 1048576) {
            return super.g(view, i, bundle);
        }
        if (this.bottomSheetDialog.i) {
            this.bottomSheetDialog.cancel();
            return true;
        }
        return super.g(view, i, bundle);
    }
}
