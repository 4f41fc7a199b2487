package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the sheet from being dragged closed unless canceledOnTouch is set.
 */
public final class SheetStateCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.c_2 {
    public final BaseBottomSheetDialog owner;
    @Override
    public final void c(View view, int state) {
        BaseBottomSheetDialog owner = this.owner;
        // state 1 is dragging, 3 is expanded
        if (state == 1) {
            if (!owner.canceledOnTouch) {
                BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.w(view);
                // Pushing the sheet back to expanded as soon as dragging starts stops it from
                // collapsing.
                behavior.E(3);
            }
        }
    }

    public SheetStateCallback(BaseBottomSheetDialog baseBottomSheetDialog) {
        owner=baseBottomSheetDialog;
    }

    @Override
    public final void b(View view) {}
}
