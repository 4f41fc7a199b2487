/*
 * Intercepts the back key on a bottom sheet dialog so the owner decides what a back press does.
 * With no pending dismiss request it reports onStopped and closes the dialog; otherwise it reports
 * onResumed and leaves the dialog open.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseBottomSheetDialog owner;
    public final Dialog dialog;
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BaseBottomSheetDialog owner = this.owner;
        Dialog dialog = this.dialog;
        // only the release of the back key is handled
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            // Returning false leaves other keys, and the back key's press-down, to the dialog's
            // normal key handling.
            return false;
        }
        if (!owner.dismissRequested) {
            BaseBottomSheetDialog.DialogEventListener listen = owner.eventListener;
            if (listen != null) {
                listen.onStopped();
            }
            dialog.dismiss();
        } else {
            BaseBottomSheetDialog.DialogEventListener listen = owner.eventListener;
            if (listen != null) {
                listen.onResumed();
            }
        }
        // Both branches consume the release, so the dialog's own back handling does not also run
        // for it.
        return true;
    }

    public DialogKeyListener(BaseBottomSheetDialog baseBottomSheetDialog, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        owner=baseBottomSheetDialog;
        dialog=bottomSheetDialog;
    }
}
