/*
 * Inflates the timer's type-choice layout, checks that its four required views exist and wraps the
 * two choice labels in a LabelPairBinding. Once the view exists, it takes the activity-scoped
 * SetTimerShareViewModel, hooks each label to its shared click listener and styles both labels
 * from the form's current studyMode. The two show methods restyle the labels and do nothing while
 * binding is null, which is the case before onCreateView and after y() clears it.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.step1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;

import app.alarm.ViewClickHandler;
import app.timer.viewmodel.SetTimerShareViewModel;
import app.ui.ServiceStatusFragment;
import app.ui.binding.LabelPairBinding;
import app.ui.view.ButtonClickListener;
import views.ViewLookup;

/**
 * First step of the study timer: study or non-study activity. The choice is the form's
 * studyMode: 1 a study (typeStudy, ButtonClickListener case 6), 2 a non-study activity
 * (typeNoStudy, ViewClickHandler case 9), 0 nothing chosen yet.
 */
public final class SetTypeActivityTimerFragment extends ServiceStatusFragment {
    public static final int NO_TYPE = 0;
    public LabelPairBinding binding;
    public SetTimerShareViewModel setTimerShareViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, so the container only supplies layout parameters and the
        // fragment returns the root itself.
        View view = inflater.inflate(R.layout.fragment_set_timer_type_activity, container, false);
        // Each required view is checked in turn; the id of the first missing one is reported.
        int missingId = R.id.txtTitleSelect;
        // The title and message views are only checked for presence; the binding keeps just the
        // two choice labels.
        if (ViewLookup.findChildViewById(view, R.id.txtTitleSelect) != null) {
            missingId = R.id.massageSelect;
            if (ViewLookup.findChildViewById(view, R.id.massageSelect) != null) {
                missingId = R.id.typeStudy;
                TextView typeStudy = ViewLookup.findChildViewById(view, R.id.typeStudy);
                if (typeStudy != null) {
                    missingId = R.id.typeNoStudy;
                    TextView typeNoStudy = ViewLookup.findChildViewById(view, R.id.typeNoStudy);
                    if (typeNoStudy != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // firstLabel is the study choice and secondLabel the non-study one, and
                        // the click wiring and both show methods rely on that order.
                        binding = new LabelPairBinding(root, typeStudy, typeNoStudy, 0);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup fails; a layout without typeNoStudy, for example, throws with
        // that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so a choice made here is still in mainTimer when the user moves
        // to later steps and back.
        setTimerShareViewModel = new ViewModelProvider(requireActivity()).get(SetTimerShareViewModel.class);
        if (binding != null) {
            binding.firstLabel.setOnClickListener(new ButtonClickListener(6, this));
            binding.secondLabel.setOnClickListener(new ViewClickHandler(9, this));
        }
        // Shows the choice already in the form, e.g. after stepping back to this screen.
        int studyMode = setTimerShareViewModel.mainTimer.studyMode;
        // With no choice yet, both labels get the unselected background and default text colour,
        // the look each show method gives the label it does not pick.
        if (studyMode == NO_TYPE) {
            if (binding != null) {
                binding.firstLabel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_test_description_un_select));
                binding.secondLabel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_test_description_un_select));
                binding.firstLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_button_type2_default));
                binding.secondLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_button_type2_default));
            }
        } else if (studyMode == 1) {
            showStudyTypeSelected();
        } else {
            showNoStudyTypeSelected();
        }
    }

    /** Highlights the study label and un-highlights the other. */
    public final void showStudyTypeSelected() {
        // A listener can call this after the view is gone; the null check skips the styling then
        // instead of touching released views.
        if (binding != null) {
            binding.firstLabel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_test_description_select));
            binding.secondLabel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_test_description_un_select));
            binding.firstLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_button_type2_select));
            binding.secondLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_button_type2_default));
        }
    }

    /** Highlights the non-study label and un-highlights the other. */
    public final void showNoStudyTypeSelected() {
        if (binding != null) {
            binding.secondLabel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_test_description_select));
            binding.firstLabel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_test_description_un_select));
            binding.secondLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_button_type2_select));
            binding.firstLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_button_type2_default));
        }
    }

    @Override
    public final void y() {
        // Clearing the binding after the superclass call turns later calls to the show methods
        // into no-ops.
        super.y();
        binding = null;
    }
}
