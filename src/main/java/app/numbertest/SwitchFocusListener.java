/*
 * One focus listener shared by three screens. id decides which binding and fragment the untyped
 * fields hold, and which EditText has its background switched between the typing and default
 * shapes. id 0 targets editAllNumber on an AddNumberFragment, id 1 targets editNumberTestFalse on
 * an EditNumberFragment, and any other id targets editNumberTestFalse on a
 * SetBraveZaNumberTestStudyFragment.
 */
package app.numbertest;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.binding.AddNumberTrueFalseTestBinding;
import app.ui.binding.BraveZaNumberTestBinding;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step6Study.SetBraveZaNumberTestStudyFragment;

public final class SwitchFocusListener implements View.OnFocusChangeListener {
    /**
     * Declared as Object and cast by id in onFocusChange. The binding passed to the constructor
     * must match its id, or the first focus change throws ClassCastException.
     */
    public final Object binding;
    /**
     * Also cast by id. It supplies the context through requireContext, which throws
     * IllegalStateException if the fragment is detached.
     */
    public final Fragment fragment;
    public final int id;

    public SwitchFocusListener(Object obj, Fragment fragment, int i) {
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
        // Every case follows the same rule: gaining focus picks shape_type_test_typing and losing
        // focus picks shape_type_test_default.
        switch (i2) {
            case 0:
                AddNumberTrueFalseTestBinding addNumberTrueFalseTestBinding = (AddNumberTrueFalseTestBinding) obj;
                AddNumberFragment addNumberFragment = (AddNumberFragment) fragment;
                if (z) {
                    i = R.drawable.shape_type_test_typing;
                } else {
                    i = R.drawable.shape_type_test_default;
                }
                addNumberTrueFalseTestBinding.editAllNumber.setBackground(ContextCompat.getDrawable(addNumberFragment.requireContext(), i));
                return;
            case 1:
                AddNumberTrueFalseTestBinding addNumberTrueFalseTestBinding2 = (AddNumberTrueFalseTestBinding) obj;
                EditNumberFragment editNumberFragment = (EditNumberFragment) fragment;
                if (z) {
                    i = R.drawable.shape_type_test_typing;
                } else {
                    i = R.drawable.shape_type_test_default;
                }
                addNumberTrueFalseTestBinding2.editNumberTestFalse.setBackground(ContextCompat.getDrawable(editNumberFragment.requireContext(), i));
                return;
            // Every id other than 0 and 1 lands here, so any other id is treated as the BraveZa
            // screen and still casts.
            default:
                BraveZaNumberTestBinding braveZaNumberTestBinding = (BraveZaNumberTestBinding) obj;
                SetBraveZaNumberTestStudyFragment setBraveZaNumberTestStudyFragment = (SetBraveZaNumberTestStudyFragment) fragment;
                if (z) {
                    i = R.drawable.shape_type_test_typing;
                } else {
                    i = R.drawable.shape_type_test_default;
                }
                braveZaNumberTestBinding.editNumberTestFalse.setBackground(ContextCompat.getDrawable(setBraveZaNumberTestStudyFragment.requireContext(), i));
                return;
        }
    }
}
