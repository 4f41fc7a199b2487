/*
 * Base dialog fragment that applies its own dim strength to the dialog window, sets a fixed dialog
 * style, and closes itself when it is rebuilt without its caller's data. Back-key releases go
 * through FragmentKeyListener, which reads dismissible when the key arrives. It owns two
 * disposable containers: stopDisposables gets d() in G and viewDisposables gets d() in y, and x
 * disposes both.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.EmptyViewModel;
import com.vellavan.curriculumplanning.R;

public class DimmedDialogFragment extends n_2 {
    /**
     * Read by FragmentKeyListener: while false, a back release closes the dialog; while true, the
     * release is swallowed and the dialog stays open.
     */
    public boolean dismissible;
    public final ce.a_2 viewDisposables = new ce.a_2();
    public final ce.a_2 stopDisposables = new ce.a_2();
    /**
     * Copied into the window's dimAmount in F. On the 0 (no dimming) to 1 (fully dark) scale of
     * WindowManager.LayoutParams, 0.5 dims the content behind the dialog by half.
     */
    public float dimAmount = 0.5f;
    /**
     * Set by a dialog's empty constructor, which only the fragment manager calls, when it rebuilds
     * a shown dialog after a turn or a process restore; the caller's data and listener are gone
     * then, so the dialog closes in v (onCreate).
     */
    public boolean recreated;

    @Override
    public final void F() {
        super.F();
        Dialog dialog = t0;
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        // Changing dimAmount alone has no effect on the window; the attributes must be passed back
        // through setAttributes below.
        if (params != null) {
            params.dimAmount = dimAmount;
        }
        if (window != null) {
            window.setAttributes(params);
        }
    }

    @Override
    public void v(Bundle bundle) {
        super.v(bundle);
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132083823");
        }
        // dialog style and theme
        c0 = 0;
        d0 = R.style.libDialog;
        if (recreated) {
            dismiss();
        }
    }

    @Override
    public final void x() {
        // marks the lifecycle call as handled
        E = true;
        viewDisposables.dispose();
        stopDisposables.dispose();
    }

    @Override
    public void D() {
        E = true;
    }

    @Override
    public final void G() {
        super.G();
        stopDisposables.d();
    }

    @Override
    public void H(View view, Bundle bundle) {
        EmptyViewModel viewModel = new ViewModelProvider(M()).get(EmptyViewModel.class);
    }

    @Override
    public Dialog Z(Bundle bundle) {
        Dialog dialog = super.Z(bundle);
        // The cast throws if super.Z returns anything other than a ComponentDialog. The listener
        // keeps this fragment, so later changes to dismissible still apply.
        dialog.setOnKeyListener(new FragmentKeyListener(this, (androidx.activity.ComponentDialog) dialog));
        return dialog;
    }

    @Override
    public synchronized View w(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.w(inflater, container, bundle);
    }

    @Override
    public void y() {
        viewDisposables.d();
        super.y();
    }
}
