package androidx.fragment.app;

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
 * Thin class over {@link Fragment} under the obfuscated name the app's fragments extend.
 * Each real callback calls the real super first and then the obfuscated hook a subclass
 * overrides: v = onCreate, H = onViewCreated, F = onStart, D = onResume, G = onStop,
 * y = onDestroyView, x = onDestroy. The hooks are empty, so "super.v(...)" and the like do
 * nothing more. w = onCreateView returns the view: its default is Fragment's own onCreateView.
 * The obfuscated calls hand on to the real ones: O = requireContext, M = requireActivity,
 * N = requireArguments, h = getChildFragmentManager, m = getViewLifecycleOwner,
 * U = startActivity, L = registerForActivityResult.
 */
public class p_2 extends Fragment {
    /**
     * Stand for Fragment.mCalled (private in the library), which the app's hooks set, some under
     * the obfuscated name E and some under the real one; the real super calls set the real field.
     */
    public boolean E;
    public boolean mCalled;
    /** Stands for Fragment.mArguments: the fragment's arguments, read when it attaches. */
    public Bundle g;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read once on attach, so g is null for a fragment that has no arguments.
        g = getArguments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each hook runs after the library's own callback. A subclass therefore cannot skip that
        // callback, and it sees the state the callback leaves.
        v(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no super call here: the view comes only from w, whose default is the library's.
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

    /** onCreateView hook: by default Fragment's own onCreateView. */
    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    /**
     * O, M and N throw IllegalStateException when there is no context, activity or arguments; they
     * never return null.
     */
    public final Context O() {
        return requireContext();
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final Bundle N() {
        return requireArguments();
    }

    public final FragmentManager h() {
        return getChildFragmentManager();
    }

    /**
     * Valid only while the fragment has a view; outside that it throws IllegalStateException.
     */
    public final LifecycleOwner m() {
        return getViewLifecycleOwner();
    }

    /** getString. */
    public final String l(int resId) {
        // Throws while the fragment is not attached, because getString reads the context's
        // resources.
        return getString(resId);
    }

    public final void U(Intent intent) {
        startActivity(intent);
    }

    /**
     * Must be called before the fragment is created, for example as a field or in v; later calls
     * throw IllegalStateException.
     */
    public final <I, R> o_2<I> L(ActivityResultContract<I, R> contract, ActivityResultCallback<R> callback) {
        return new o_2<>(registerForActivityResult(contract, callback));
    }
}
