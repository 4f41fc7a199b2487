/*
 * Back-key handler for DimmedDialogFragment's dialog. A back release closes the dialog unless the
 * fragment is marked dismissible, and the release is consumed either way.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FragmentKeyListener implements DialogInterface.OnKeyListener {
    public final DimmedDialogFragment owner;
    public final Dialog dialog;
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        DimmedDialogFragment owner = this.owner;
        Dialog dialog = this.dialog;
        // only the release of the back key is handled
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            // Other keys, and the back key's press-down, return false and keep the dialog's normal
            // handling.
            return false;
        }
        if (!owner.dismissible) {
            dialog.dismiss();
        }
        return true;
    }

    public FragmentKeyListener(DimmedDialogFragment dimmedDialogFragment, androidx.activity.ComponentDialog componentDialog) {
        owner=dimmedDialogFragment;
        dialog=componentDialog;
    }

}
