/*
 * Lets the user pick one of two labels as the braveZa test type and highlights the stored choice.
 * onCreateView inflates the layout, checks the required child views in a fixed order and wraps the
 * two labels in a LabelPairBinding. onViewCreated attaches a click handler to each label, reads
 * braveZa.isTestDescription from the activity-scoped ShareViewModel and styles the labels to
 * match. firstButton and secondButton are the two selected states: each gives one label the
 * selected drawable and text color and resets the other. onDestroyView clears the binding, and the
 * styling methods do nothing while it is null.
 */
package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step4Study;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.LabelPairBinding;

import ui.clicklisteners.ClickHandler;

import com.vellavan.curriculumplanning.R;

import compat.ContextColors;

import app.ui.ServiceStatusFragment;

import app.alarm.ViewClickHandler;

import me.grantland.widget.AutofitTextView;

import app.braveza.viewmodel.ShareViewModel;

import views.ViewFinder;

public final class SetBraveZaTypeStudyFragment extends ServiceStatusFragment {

    /**
     * Assigned in onViewCreated; it is null before the view exists.
     */
    public ShareViewModel shareViewModel;

    /**
     * Set by onCreateView and cleared by onDestroyView.
     */
    public LabelPairBinding binding;

    /**
     * Value of isTestDescription that means no type has been chosen, so neither label is
     * highlighted.
     */
    public static final int DEFAULT_VALUE6=0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.shareViewModel = new ViewModelProvider(this.requireActivity()).get(ShareViewModel.class);
        LabelPairBinding currentBinding = this.binding;
        if (currentBinding != null) {
            TextView secondLabel = currentBinding.secondLabel;
            // Each label gets its own handler with a distinct code, 8 for the second label and 7
            // for the first, plus a reference to this fragment.
            ViewClickHandler secondLabelListener = new ViewClickHandler(8, this);
            secondLabel.setOnClickListener(secondLabelListener);

            TextView firstLabel = currentBinding.firstLabel;
            ClickHandler firstLabelListener = new ClickHandler(7, this);
            firstLabel.setOnClickListener(firstLabelListener);
        }
        // shareViewModel is set above, so it is not null here; braveZa is assumed to be set by
        // earlier steps.
        ShareViewModel viewModel = this.shareViewModel;
        int programType = viewModel.braveZa.isTestDescription;
        //TestTypeDefaultをUnselectに設定する
        //Default→非選択
        if(programType==DEFAULT_VALUE6) {
            LabelPairBinding labels = this.binding;
            if (labels != null) {
                // Both labels get the unselected background and default text color, the same look
                // that firstButton and secondButton give the label they do not select.
                Drawable firstBackground = ContextColors.getDrawable(this.requireContext(), R.drawable.shape_button_test_description_un_select);
                TextView firstLabel = labels.firstLabel;
                firstLabel.setBackground(firstBackground);
                Drawable secondBackground = ContextColors.getDrawable(this.requireContext(), R.drawable.shape_button_test_description_un_select);
                TextView secondLabel = labels.secondLabel;
                secondLabel.setBackground(secondBackground);
                firstLabel.setTextColor(ContextColors.getColor(this.requireContext(), R.color.color_text_button_type2_default));
                secondLabel.setTextColor(ContextColors.getColor(this.requireContext(), R.color.color_text_button_type2_default));

            }
        }else if(programType==2) {
            // Only the value 2 highlights the first label; every other nonzero value, such as 1 or
            // a negative number, falls through to the second label.
            this.firstButton();
        } else {
            this.secondButton();
        }
    }

    /**
     * Highlights the first label and resets the second. It does nothing once the view is
     * destroyed; otherwise requireContext needs the fragment to be attached or it throws
     * IllegalStateException.
     */
    public final void firstButton() {
        if (this.binding != null) {
            LabelPairBinding labels = this.binding;
            // Calling this twice in a row leaves the same look, since every property is set
            // outright rather than toggled.
            Drawable selectedBackground = ContextColors.getDrawable(this.requireContext(), R.drawable.shape_button_test_description_select);
            TextView firstLabel = labels.firstLabel;
            firstLabel.setBackground(selectedBackground);
            Drawable unselectedBackground = ContextColors.getDrawable(this.requireContext(), R.drawable.shape_button_test_description_un_select);
            TextView secondLabel = labels.secondLabel;
            secondLabel.setBackground(unselectedBackground);
            firstLabel.setTextColor(ContextColors.getColor(this.requireContext(), R.color.color_text_button_type2_select));
            secondLabel.setTextColor(ContextColors.getColor(this.requireContext(), R.color.color_text_button_type2_default));
        }
    }

    /**
     * Mirror image of firstButton: the second label gets the selected drawable and color and the
     * first is reset, so after either call exactly one label looks selected.
     */
    public final void secondButton() {
        if (this.binding != null) {
            LabelPairBinding labels = this.binding;
            Drawable selectedBackground = ContextColors.getDrawable(this.requireContext(), R.drawable.shape_button_test_description_select);
            TextView secondLabel = labels.secondLabel;
            secondLabel.setBackground(selectedBackground);
            Drawable unselectedBackground = ContextColors.getDrawable(this.requireContext(), R.drawable.shape_button_test_description_un_select);
            TextView firstLabel = labels.firstLabel;
            firstLabel.setBackground(unselectedBackground);
            secondLabel.setTextColor(ContextColors.getColor(this.requireContext(), R.color.color_text_button_type2_select));
            firstLabel.setTextColor(ContextColors.getColor(this.requireContext(), R.color.color_text_button_type2_default));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it; the fragment manager adds it to the
        // container.
        View root = inflater.inflate(R.layout.fragment_set_lost_program_type_study, container, false);
        // id tracks the view being checked, so when a lookup returns null the exception names that
        // view. The guideline, massageSelect and txtTitleSelect checks only confirm that the views
        // are present; just the two labels go into the binding.
        int id = R.id.gl1;
        if ((Guideline) ViewFinder.findChildViewById(root, R.id.gl1) != null) {
            id = R.id.gl2;
            if ((Guideline) ViewFinder.findChildViewById(root, R.id.gl2) != null) {
                id = R.id.gl3;
                if ((Guideline) ViewFinder.findChildViewById(root, R.id.gl3) != null) {
                    id = R.id.gl5;
                    if ((Guideline) ViewFinder.findChildViewById(root, R.id.gl5) != null) {
                        id = R.id.gl6;
                        if ((Guideline) ViewFinder.findChildViewById(root, R.id.gl6) != null) {
                            id = R.id.gl7;
                            if ((Guideline) ViewFinder.findChildViewById(root, R.id.gl7) != null) {
                                id = R.id.massageSelect;
                                if ((AutofitTextView) ViewFinder.findChildViewById(root, R.id.massageSelect) != null) {
                                    id = R.id.txtTitleSelect;
                                    if ((TextView) ViewFinder.findChildViewById(root, R.id.txtTitleSelect) != null) {
                                        id = R.id.typeDescription;
                                        TextView typeDescription = (TextView) ViewFinder.findChildViewById(root,
                                                R.id.typeDescription);
                                        if (typeDescription != null) {
                                            id = R.id.typeTest;
                                            TextView typeTest = (TextView) ViewFinder.findChildViewById(root,
                                                    R.id.typeTest);
                                            if (typeTest != null) {
                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                // typeDescription and typeTest are handed to the
                                                // binding together with the extra argument 1, and
                                                // the firstLabel and secondLabel fields used above
                                                // are read from this object.
                                                this.binding = new LabelPairBinding(layout, typeDescription, typeTest, 1);
                                                return layout;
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
        // getResourceName gives the package:type/entry name of the missing view for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops it from holding views of a destroyed hierarchy; later calls
        // to firstButton or secondButton then return early.
        this.binding = null;
    }
}
