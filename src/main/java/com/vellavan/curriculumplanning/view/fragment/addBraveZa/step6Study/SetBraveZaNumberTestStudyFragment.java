package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step6Study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;

import app.analysis.SwitchClickListener;
import app.braveza.viewmodel.ShareViewModel;
import app.detail.NavigationClickListener;
import app.detail.ScreenClickListener;
import app.numbertest.SwitchFocusListener;
import app.numbertest.TestFocusListener;
import app.tabledetail.ActivityEntity;
import app.textwatchers.MaxValueWatcher;
import app.textwatchers.MinValueWatcher;
import app.ui.ServiceStatusFragment;
import app.ui.binding.BraveZaNumberTestBinding;

/**
 * Last step of a lost test study: the kind of test (educational 1, review 2, timed 3, the
 * isTypeTest of the entry) and the number of tests solved and of wrong answers, kept in the
 * activity-scoped ShareViewModel. The wizard checks the counts when Register is pressed.
 */
public final class SetBraveZaNumberTestStudyFragment extends ServiceStatusFragment {
    /** isTypeTest of an entry whose test kind has not been chosen. */
    public BraveZaNumberTestBinding binding;
    public ShareViewModel shareViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so the counts entered here are saved with the other steps' values.
        this.shareViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        BraveZaNumberTestBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        ActivityEntity entry = shareViewModel.braveZa;
        // Coming back to this step shows what was entered before.
        if (entry.numberSolvedTest != 0) {
            binding.editAllNumber.setText(String.valueOf(entry.numberSolvedTest));
        }
        if (entry.numberSolvedTestFalse != 0) {
            binding.editNumberTestFalse.setText(String.valueOf(entry.numberSolvedTestFalse));
        }
        // Any other value, 0 included, leaves all three buttons as the layout draws them.
        switch (entry.isTypeTest) {
            case 1:
                updateTypeEducational(binding);
                break;
            case 2:
                updateTypeReview(binding);
                break;
            case 3:
                updateTypeTimer(binding);
                break;
            default:
                break;
        }
        binding.typeEducational.setOnClickListener(new ScreenClickListener(this, 3, binding));
        binding.typeReview.setOnClickListener(new NavigationClickListener(this, 3, binding));
        binding.typeTimer.setOnClickListener(new SwitchClickListener(this, 1, binding));
        // Focus listeners and watchers are added after the restored text is set, so restoring does
        // not trigger them.
        binding.editAllNumber.setOnFocusChangeListener(new TestFocusListener(binding, this, 2));
        binding.editNumberTestFalse.setOnFocusChangeListener(new SwitchFocusListener(binding, this, 2));
        binding.editAllNumber.addTextChangedListener(new MaxValueWatcher(this));
        binding.editNumberTestFalse.addTextChangedListener(new MinValueWatcher(this));
    }

    /**
     * Public entry points for the kind buttons; also used above to restore the stored kind.
     */
    public final void updateTypeEducational(BraveZaNumberTestBinding binding) {
        selectType(binding, 1);
    }

    public final void updateTypeReview(BraveZaNumberTestBinding binding) {
        selectType(binding, 2);
    }

    public final void updateTypeTimer(BraveZaNumberTestBinding binding) {
        selectType(binding, 3);
    }

    /** Stores the test kind and draws its button selected and the other two unselected. */
    private void selectType(BraveZaNumberTestBinding binding, int type) {
        // Written straight into the shared entry; no LiveData is set here, so the kind is only
        // seen when the entry is read.
        shareViewModel.braveZa.isTypeTest = type;
        styleType(binding.typeEducational, type == 1);
        styleType(binding.typeReview, type == 2);
        styleType(binding.typeTimer, type == 3);
    }

    private void styleType(TextView button, boolean selected) {
        button.setBackground(ContextCompat.getDrawable(requireContext(),
                selected ? R.drawable.shape_type_test_selected : R.drawable.shape_type_test_un_selected));
        button.setTextColor(ContextCompat.getColor(requireContext(),
                selected ? R.color.color_text_button_type2_select : R.color.color_text_button_type2_default));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root.
        this.binding = BraveZaNumberTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
