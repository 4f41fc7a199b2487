package callbacks;

import android.view.View;

import dialogs.LoadingDialog;

/**
 * The bind callback the screens give their loading dialog; kind tells the screen (3: the add-alarm
 * save). The loading layout is a spinner and a fixed text, so there is nothing to fill in.
 */
public final class DialogListener implements LoadingDialog.Listener {
    /**
     * Stored only; onBind does not branch on it.
     */
    public final int kind;

    public DialogListener(int kind) {
        this.kind = kind;
    }

    /**
     * Leaves the inflated loading view as it is.
     */
    @Override
    public void onBind(View view, LoadingDialog dialog) {
    }
}
