/*
 * Whenever the watched view gains or loses focus, calls u() on the owner and passes the result to
 * t(); the view and focus flag are ignored.
 */
package app.ui.view;

import android.view.View;

import app.ui.view.g_2;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final g_2 owner;

    public FocusChangeListener(g_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        g_2 delegate = this.owner;
        delegate.t(delegate.u());
    }
}
