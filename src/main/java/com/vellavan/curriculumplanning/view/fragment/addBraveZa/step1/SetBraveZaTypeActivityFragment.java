package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;

import app.braveza.viewmodel.ShareViewModel;
import app.tabledetail.ActivityEntity;
import app.ui.ServiceStatusFragment;
import app.ui.binding.LabelPairBinding;
import viewstate.ViewState;

/**
 * First step of adding a lost program: a study (isStudyNoStudy 1) or a non-study activity (2).
 * The choice is kept in the activity-scoped ShareViewModel and announced on ViewState.changes,
 * so the wizard relabels its title and step count. It shows the layout of the alarm wizard's
 * type step.
 */
public final class SetBraveZaTypeActivityFragment extends ServiceStatusFragment {
    public LabelPairBinding binding;
    public ShareViewModel shareViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.shareViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        if (binding == null) {
            return;
        }
        binding.firstLabel.setOnClickListener(v -> selectType(1));
        binding.secondLabel.setOnClickListener(v -> selectType(2));
        // A kind of 0 (none chosen yet) leaves both labels unselected.
        showType(shareViewModel.braveZa.isStudyNoStudy);
    }

    /**
     * Stores the kind. A name picked for the other kind is dropped, since studies and non-study
     * activities come from different lists.
     */
    public final void selectType(int type) {
        ActivityEntity entry = shareViewModel.braveZa;
        // nameActivity must not be null. Tapping the kind already chosen keeps the name.
        if (entry.isStudyNoStudy != type && entry.nameActivity.length() > 0) {
            entry.setNameActivity("");
            entry.numberActivity = 0L;
        }
        entry.isStudyNoStudy = type;
        // Republished so observers of braveZaLiveData see the new kind; LiveData.setValue must run
        // on the main thread, where click handlers run.
        shareViewModel.braveZaLiveData.setValue(entry);
        showType(type);
        // The shared ViewState is created on first use, so the change notice is always sent.
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }
        // Sent last, after the entry is stored and published, so the wizard reads the new kind.
        ViewState.instance.changes.onNext(Boolean.TRUE);
    }

    /** Draws the chosen kind selected and the other one unselected (both unselected for 0). */
    public final void showType(int type) {
        if (binding == null) {
            return;
        }
        styleLabel(binding.firstLabel, type == 1);
        styleLabel(binding.secondLabel, type == 2);
    }

    private void styleLabel(TextView label, boolean selected) {
        label.setBackground(ContextCompat.getDrawable(requireContext(), selected
                ? R.drawable.shape_button_test_description_select
                : R.drawable.shape_button_test_description_un_select));
        label.setTextColor(ContextCompat.getColor(requireContext(), selected
                ? R.color.color_text_button_type2_select
                : R.color.color_text_button_type2_default));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_alarm_type_activity, container, false);
        TextView typeStudy = view.findViewById(R.id.typeStudy);
        TextView typeNoStudy = view.findViewById(R.id.typeNoStudy);
        if (typeStudy == null || typeNoStudy == null) {
            // typeStudy is checked first, so its id is the one reported when both are missing.
            int missingId = typeStudy == null ? R.id.typeStudy : R.id.typeNoStudy;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = new LabelPairBinding((ConstraintLayout) view, typeStudy, typeNoStudy, 0);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
