/*
 * Does the same focus-driven background switch as SwitchFocusListener, but for editAllNumber
 * fields. id 0 targets an EditNumberFragment's AddNumberTrueFalseTestBinding, and every other id
 * targets a SetBraveZaNumberTestStudyFragment's BraveZaNumberTestBinding. Gaining focus applies
 * shape_type_test_typing and losing it applies shape_type_test_default.
 */
package app.numbertest;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.binding.AddNumberTrueFalseTestBinding;
import app.ui.binding.BraveZaNumberTestBinding;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step6Study.SetBraveZaNumberTestStudyFragment;

public final class TestFocusListener implements View.OnFocusChangeListener {
    public final Object binding;
    public final Fragment fragment;
    /**
     * Chooses the casts in onFocusChange. The binding and fragment given to the constructor must
     * be the types that id's branch casts to, or ClassCastException is thrown.
     */
    public final int id;

    public TestFocusListener(Object obj, Fragment fragment, int i) {
        this.id = i;
        this.binding = obj;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i;
        int i2 = this.id;
        Object obj = this.binding;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                AddNumberTrueFalseTestBinding addNumberTrueFalseTestBinding = (AddNumberTrueFalseTestBinding) obj;
                EditNumberFragment editNumberFragment = (EditNumberFragment) fragment;
                if (z) {
                    i = R.drawable.shape_type_test_typing;
                } else {
                    i = R.drawable.shape_type_test_default;
                }
                // requireContext throws IllegalStateException if the fragment is detached when
                // focus changes.
                addNumberTrueFalseTestBinding.editAllNumber.setBackground(ContextCompat.getDrawable(editNumberFragment.requireContext(), i));
                return;
            // Any id other than 0 is taken as the BraveZa screen.
            default:
                BraveZaNumberTestBinding braveZaNumberTestBinding = (BraveZaNumberTestBinding) obj;
                SetBraveZaNumberTestStudyFragment setBraveZaNumberTestStudyFragment = (SetBraveZaNumberTestStudyFragment) fragment;
                if (z) {
                    i = R.drawable.shape_type_test_typing;
                } else {
                    i = R.drawable.shape_type_test_default;
                }
                braveZaNumberTestBinding.editAllNumber.setBackground(ContextCompat.getDrawable(setBraveZaNumberTestStudyFragment.requireContext(), i));
                return;
        }
    }
}
