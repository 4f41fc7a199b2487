package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/**
 * Thin class over {@link DialogFragment} under the obfuscated name the app's dialog fragments
 * extend; the same routing as p_2 (the Fragment one), plus Z = onCreateDialog (default: the
 * DialogFragment's own), c0 = show, W = dismiss, X(allowStateLoss, fromOnDismiss) = the dismiss
 * that X stood for (dismissAllowingStateLoss when state loss is allowed, else dismiss), field
 * t0 = the dialog (getDialog()), fields c0/d0 = the style and theme handed to setStyle after v.
 * Each real callback calls the real super first and then the obfuscated hook a subclass
 * overrides: v = onCreate, H = onViewCreated, F = onStart, D = onResume, G = onStop,
 * y = onDestroyView, x = onDestroy. The hooks are empty, so "super.v(...)" and the like do
 * nothing more. w = onCreateView returns the view: its default is Fragment's own onCreateView.
 * The obfuscated calls hand on to the real ones: O = requireContext, M = requireActivity,
 * N = requireArguments, h = getChildFragmentManager, m = getViewLifecycleOwner,
 * U = startActivity, L = registerForActivityResult.
 */
public class n_2 extends DialogFragment {
    /** Stands for Fragment.mCalled, which the app's hooks set; the real super calls above set the real one. */
    public boolean E;
    /** Stands for Fragment.mArguments: the fragment's arguments, read when it attaches. */
    public Bundle g;
    /** Stands for DialogFragment.mDialog: the dialog made in onCreateDialog, cleared with the view. */
    public Dialog t0;
    /** Stand for DialogFragment.mStyle and mTheme: set in v, handed to setStyle right after it. */
    public int c0;
    public int d0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read after super.onAttach; null when no arguments were set.
        g = getArguments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // v runs before setStyle so a subclass can set c0 and d0 there. Both default to 0, the
        // normal style with the default theme. The style must be set before onCreateDialog runs.
        v(savedInstanceState);
        setStyle(c0, d0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = Z(savedInstanceState);
        // The dialog is kept in t0 so subclasses can reach it after creation.
        t0 = dialog;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever w returns becomes the fragment's view, null included.
        return w(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        F();
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onStop() {
        super.onStop();
        G();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Read after super, so t0 matches whatever DialogFragment still holds once its view is
        // torn down.
        t0 = getDialog();
        y();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        x();
    }

    /** onCreate hook. */
    public void v(Bundle savedInstanceState) {
    }

    /** onCreateDialog hook: by default the DialogFragment's own dialog. */
    public Dialog Z(Bundle savedInstanceState) {
        // Overriding Z replaces the dialog; t0 then holds the subclass's dialog.
        return super.onCreateDialog(savedInstanceState);
    }

    /** onCreateView hook: by default Fragment's own onCreateView. */
    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's own onCreateView returns null unless a layout id was given to the
        // constructor.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onViewCreated hook. */
    public void H(View view, Bundle savedInstanceState) {
    }

    /** onStart hook. */
    public void F() {
    }

    /** onResume hook. */
    public void D() {
    }

    /** onStop hook. */
    public void G() {
    }

    /** onDestroyView hook. */
    public void y() {
    }

    /** onDestroy hook. */
    public void x() {
    }

    public final Context O() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final Bundle N() {
        // Throws IllegalStateException when no arguments were set.
        return requireArguments();
    }

    public final FragmentManager h() {
        return getChildFragmentManager();
    }

    public final LifecycleOwner m() {
        // Throws IllegalStateException when the view does not exist, before onCreateView or after
        // onDestroyView.
        return getViewLifecycleOwner();
    }

    public final void U(Intent intent) {
        startActivity(intent);
    }

    /**
     * Shares its name with the int field c0; Java keeps methods and fields apart.
     */
    public final void c0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void W() {
        dismiss();
    }

    public final void X(boolean allowStateLoss, boolean fromOnDismiss) {
        // Needed after the state is saved, when dismiss would throw.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final <I, R> o_2<I> L(ActivityResultContract<I, R> contract, ActivityResultCallback<R> callback) {
        // Must run before the fragment passes CREATED, or registerForActivityResult throws
        // IllegalStateException.
        return new o_2<>(registerForActivityResult(contract, callback));
    }
}
