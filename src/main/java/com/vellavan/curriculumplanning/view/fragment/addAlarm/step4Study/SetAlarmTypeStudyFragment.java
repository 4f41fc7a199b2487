/*
 * Shows the two study-type labels of the add-alarm flow, binding them by hand from the inflated
 * layout. It highlights one of them from the study type already kept in the activity-scoped
 * StudyActivityViewModel. Clicks go to handler objects that are given this fragment, and select1
 * and selectSecondOption repaint both labels so that at most one looks selected. The binding lives
 * only between onCreateView and onDestroyView, and every method that touches it checks it for null
 * first.
 */
package com.vellavan.curriculumplanning.view.fragment.addAlarm.step4Study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import app.alarm.ViewClickHandler;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.ui.ServiceStatusFragment;
import app.ui.binding.LabelPairBinding;
import app.ui.view.ButtonClickListener;
import compat.ContextColors;

/**
 * Step of the add-alarm flow for a study alarm where the study type is chosen: descriptive (first
 * label, isTestDescription 2) or test (second label, isTestDescription 1). No choice (0) shows
 * both labels unselected.
 */
public final class SetAlarmTypeStudyFragment extends ServiceStatusFragment {

    /**
     * Value of isTestDescription that means no type was chosen yet.
     */
    public static final int defaultValue = 0;
    public LabelPairBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity reads
     * and changes one shared alarm.
     */
    public StudyActivityViewModel shareViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_lost_program_type_study, container, false);
        int id;
        // On a break, id still holds the id whose lookup failed, which the exception below names.
        missingId:
        {
            id = R.id.typeDescription;
            TextView typeDescription = ViewBindings.findChildViewById(view, id);
            if (typeDescription == null) {
                break missingId;
            }
            id = R.id.typeTest;
            TextView typeTest = ViewBindings.findChildViewById(view, id);
            if (typeTest == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new LabelPairBinding(root, typeDescription, typeTest, 1);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shareViewModel = new ViewModelProvider(requireActivity()).get(StudyActivityViewModel.class);
        if (binding != null) {
            // 6 stores descriptive, 4 stores test.
            binding.firstLabel.setOnClickListener(new ViewClickHandler(6, this));
            binding.secondLabel.setOnClickListener(new ButtonClickListener(4, this));
        }
        // Read after the handlers are set. 0 leaves both labels plain, 2 selects the first label,
        // and any other value, such as 1, selects the second.
        int type = shareViewModel.activity.isTestDescription;
        if (type == defaultValue) {
            if (binding != null) {
                showSelected(binding.firstLabel, false);
                showSelected(binding.secondLabel, false);
            }
        } else if (type == 2) {
            select1();
        } else {
            selectSecondOption();
        }
    }

    /** Marks the first label (descriptive) selected. */
    public final void select1() {
        // Does nothing when there is no view.
        if (binding != null) {
            showSelected(binding.firstLabel, true);
            showSelected(binding.secondLabel, false);
        }
    }

    /** Marks the second label (test) selected. */
    public final void selectSecondOption() {
        if (binding != null) {
            showSelected(binding.secondLabel, true);
            showSelected(binding.firstLabel, false);
        }
    }

    private void showSelected(TextView label, boolean selected) {
        // Background and text colour change together; requireContext throws when the fragment is
        // not attached.
        label.setBackground(ContextColors.getDrawable(requireContext(), selected
                ? R.drawable.shape_button_test_description_select
                : R.drawable.shape_button_test_description_un_select));
        label.setTextColor(ContextColors.getColor(requireContext(), selected
                ? R.color.color_text_button_type2_select
                : R.color.color_text_button_type2_default));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views go while the fragment itself may outlive them.
        binding = null;
    }
}
