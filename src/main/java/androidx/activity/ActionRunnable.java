package androidx.activity;

import app.numbertest.EditNumberFragment;

/**
 * Runnable whose kind picks the screen it serves: {@code new ActionRunnable(kind, target)}.
 * Kind 11: the edited test counts of EditNumberFragment are saved (ReloadCallback); the dialog
 * closes and its action listener reloads the host's list.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind decides what the target is cast to; a mismatched pair throws
        // ClassCastException.
        switch (kind) {
            case 11: {
                EditNumberFragment fragment = (EditNumberFragment) target;
                // The dialog is dismissed before the listener runs, so the reload happens with the
                // dialog gone.
                fragment.dismiss();
                // The listener is optional; without it the dialog just closes.
                if (fragment.actionListener != null) {
                    fragment.actionListener.onAction();
                }
                return;
            }
            default:
                // An unknown kind throws at once instead of silently doing nothing.
                throw new IllegalArgumentException("ActionRunnable: no case " + kind);
        }
    }
}
