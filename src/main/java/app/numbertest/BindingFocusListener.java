/*
 * Swaps the background of an AddNumberFragment's editNumberTestFalse field between
 * shape_type_test_typing while it has focus and shape_type_test_default when it loses focus.
 */
package app.numbertest;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.AddNumberTrueFalseTestBinding;

import com.vellavan.curriculumplanning.R;

public final class BindingFocusListener implements View.OnFocusChangeListener {
    public final AddNumberTrueFalseTestBinding binding;
    public final AddNumberFragment fragment;

    public BindingFocusListener(AddNumberTrueFalseTestBinding binding, AddNumberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i;
        AddNumberTrueFalseTestBinding addNumberTrueFalseTestBinding = this.binding;
        AddNumberFragment fragment = this.fragment;
        if (z) {
            i = R.drawable.shape_type_test_typing;
        } else {
            i = R.drawable.shape_type_test_default;
        }
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run only while the fragment is attached. The drawable is fetched again on every
        // focus change.
        addNumberTrueFalseTestBinding.editNumberTestFalse.setBackground(ContextCompat.getDrawable(fragment.requireContext(), i));
    }
}
