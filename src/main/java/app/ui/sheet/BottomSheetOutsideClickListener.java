/*
 * Cancels the bottom sheet dialog when the area outside the sheet is clicked, only while the
 * dialog's i is set, the dialog is showing, and the theme allows closing on outside touch.
 */
package app.ui.sheet;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetOutsideClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 dialog;

    public BottomSheetOutsideClickListener(com.google.android.material.bottomsheet.b_2 bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.b_2 bottomSheetDialog = this.dialog;
        if (bottomSheetDialog.i && bottomSheetDialog.isShowing()) {
            // The theme's windowCloseOnTouchOutside is read on the first qualifying click and
            // cached in j; setting k stops later clicks from reading it again. A theme without the
            // attribute counts as true.
            if (!this.dialog.k) {
                TypedArray obtainStyledAttributes = bottomSheetDialog.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                this.dialog.j = obtainStyledAttributes.getBoolean(0, true);
                obtainStyledAttributes.recycle();
                this.dialog.k = true;
            }
            if (this.dialog.j) {
                this.dialog.cancel();
            }
        }
    }
}
