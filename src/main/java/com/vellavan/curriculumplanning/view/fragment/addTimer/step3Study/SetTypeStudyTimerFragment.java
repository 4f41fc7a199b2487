/*
 * Inflates the timer type-selection layout, checks that its required children exist, and keeps
 * only the two option labels in a LabelPairBinding. Once the view exists, it fetches
 * SetTimerShareViewModel and paints the labels from mainTimer.testFlag, so the screen reflects a
 * choice already stored when it is shown again. onCreateView must run before onViewCreated,
 * because every label update goes through binding. After y() sets binding to null, the highlight
 * methods do nothing.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.step3Study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;

import app.alarm.ViewClickHandler;
import app.ui.binding.LabelPairBinding;
import app.ui.view.ButtonClickListener;
import compat.ContextColors;
import app.timer.viewmodel.SetTimerShareViewModel;
import app.ui.ServiceStatusFragment;
import views.ViewLookup;

public final class SetTypeStudyTimerFragment extends ServiceStatusFragment {
    public static final int defaultType = 0;
    public LabelPairBinding binding;
    public SetTimerShareViewModel shareViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_timer_type_study, container, false);
        // Each required view is checked in turn; the id of the first missing one is reported.
        int missingId = R.id.gl1;
        // Missing views are reported before anything is bound, so a layout without one of these
        // ids fails here and never reaches onViewCreated.
        if (ViewLookup.findChildViewById(view, R.id.gl1) != null) {
            missingId = R.id.gl2;
            if (ViewLookup.findChildViewById(view, R.id.gl2) != null) {
                missingId = R.id.gl3;
                if (ViewLookup.findChildViewById(view, R.id.gl3) != null) {
                    missingId = R.id.gl5;
                    if (ViewLookup.findChildViewById(view, R.id.gl5) != null) {
                        missingId = R.id.gl6;
                        if (ViewLookup.findChildViewById(view, R.id.gl6) != null) {
                            missingId = R.id.gl7;
                            if (ViewLookup.findChildViewById(view, R.id.gl7) != null) {
                                missingId = R.id.massageSelect;
                                if (ViewLookup.findChildViewById(view, R.id.massageSelect) != null) {
                                    missingId = R.id.txtTitleSelect;
                                    if (ViewLookup.findChildViewById(view, R.id.txtTitleSelect) != null) {
                                        missingId = R.id.typeDescription;
                                        TextView typeDescription = ViewLookup.findChildViewById(view,
                                                R.id.typeDescription);
                                        if (typeDescription != null) {
                                            missingId = R.id.typeTest;
                                            TextView typeTest = ViewLookup.findChildViewById(view, R.id.typeTest);
                                            if (typeTest != null) {
                                                // The guideline and heading views are only checked
                                                // for presence; typeDescription and typeTest are the
                                                // only children kept in the binding.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new LabelPairBinding(root, typeDescription, typeTest, 1);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the qualified form of the id (package, type and entry name),
        // which makes the exception text point at the exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be assigned before highlightCurrentElection runs on the last line of this
        // method, because that method dereferences shareViewModel without a null check.
        shareViewModel = new ViewModelProvider(M()).get(SetTimerShareViewModel.class);

        // binding is set only by onCreateView and is cleared by y(), so the click handlers are
        // attached only while the views are live.
        if (binding != null) {
            // A click recolours the labels and stores the choice (testFlag 2 descriptive, 1 test).
            binding.firstLabel.setOnClickListener(new ViewClickHandler(10, this));
            binding.secondLabel.setOnClickListener(new ButtonClickListener(7, this));
        }

        // Runs on every view creation, so returning to this step repaints whichever option
        // testFlag already holds instead of showing the layout's default look.
        highlightCurrentElection();

    }


    /**
     * Puts the select drawable and colour on the first label and the unselected ones on the
     * second. highlightCurrentElection calls it when testFlag is 2.
     */
    public final void highlightFirstOption() {
        if (binding != null) {
            binding.firstLabel.setBackground(ContextColors.getDrawable(O(), R.drawable.shape_button_test_description_select));
            binding.secondLabel.setBackground(ContextColors.getDrawable(O(), R.drawable.shape_button_test_description_un_select));
            binding.firstLabel.setTextColor(ContextColors.getColor(O(), R.color.color_text_button_type2_select));
            binding.secondLabel.setTextColor(ContextColors.getColor(O(), R.color.color_text_button_type2_default));
        }
    }

    /**
     * Mirror image of highlightFirstOption: the second label gets the select drawable and colour.
     * highlightCurrentElection uses it for every testFlag other than 0 and 2.
     */
    public final void highlightSefondOption() {
        if (binding != null) {
            binding.firstLabel.setBackground(ContextColors.getDrawable(O(), R.drawable.shape_button_test_description_un_select));
            binding.secondLabel.setBackground(ContextColors.getDrawable(O(), R.drawable.shape_button_test_description_select));
            binding.firstLabel.setTextColor(ContextColors.getColor(O(), R.color.color_text_button_type2_default));
            binding.secondLabel.setTextColor(ContextColors.getColor(O(), R.color.color_text_button_type2_select));
        }
    }

    // Type 0 leaves both options unselected, type 2 selects the first, any other the second.
    private void highlightCurrentElection() {
        // Example: testFlag 1 is neither 0 nor 2, so it falls to highlightSefondOption. A value
        // such as 5 takes the same path.
        int currentElection = shareViewModel.mainTimer.testFlag;

        // With no choice yet, both labels get the unselected drawable and default colour, so
        // neither option looks picked.
        if (currentElection == 0) {
            if (binding != null) {
                binding.firstLabel.setBackground(ContextColors.getDrawable(O(), R.drawable.shape_button_test_description_un_select));
                binding.secondLabel.setBackground(ContextColors.getDrawable(O(), R.drawable.shape_button_test_description_un_select));
                binding.firstLabel.setTextColor(ContextColors.getColor(O(), R.color.color_text_button_type2_default));
                binding.secondLabel.setTextColor(ContextColors.getColor(O(), R.color.color_text_button_type2_default));
            }
        } else {
            if (currentElection == 2) {
                highlightFirstOption();
            } else {
                highlightSefondOption();
            }
        }
    }


    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }

    @Override
    public final void y() {
        super.y();
        // Clearing binding after super.y() turns later highlight calls into no-ops instead of
        // writes to discarded views.
        binding = null;
    }
}
