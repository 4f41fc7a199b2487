/*
 * Stops the user from dragging the sheet away when the owner's canceledOnTouch is false. As soon
 * as a drag starts, the sheet is forced back to the expanded state. Slide offsets are ignored.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseBottomSheetDialog owner;
    @Override
    public final void onStateChanged(View view, int state) {
        BaseBottomSheetDialog owner = this.owner;
        // state 1 is dragging, 3 is expanded
        if (state == 1) {
            if (!owner.canceledOnTouch) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.setState(3);
            }
        }
    }

    public SheetStateCallback(BaseBottomSheetDialog baseBottomSheetDialog) {
        owner=baseBottomSheetDialog;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {}
}
