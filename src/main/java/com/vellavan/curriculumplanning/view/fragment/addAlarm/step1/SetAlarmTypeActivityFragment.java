/*
 * Lets the user pick one of two alarm types and stores the choice in a StudyActivityViewModel
 * shared through a ViewModelProvider. onCreateView inflates the layout, checks that every required
 * view is present and builds the binding. onViewCreated then wires the two labels and restores the
 * highlight from activity.isStudyNoStudy. The codes are 0 for nothing chosen, 1 for secondLabel
 * and 2 for firstLabel, and each show method sets both labels so that exactly one looks selected.
 * binding is null before onCreateView and after y(), so every view access checks it first.
 */
package com.vellavan.curriculumplanning.view.fragment.addAlarm.step1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;

import app.ui.ServiceStatusFragment;
import app.ui.binding.LabelPairBinding;
import me.grantland.widget.AutofitTextView;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import z.b_2;

public final class SetAlarmTypeActivityFragment extends ServiceStatusFragment {
    public static final int defaultValue = 0;
    /**
     * Set only by onCreateView and cleared in y(); every use below tests it for null first.
     */
    public LabelPairBinding binding;
    public StudyActivityViewModel shareViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding != null) {
            // The lambdas read shareViewModel when a click happens, not when they are created, so
            // they use the instance assigned further down in this method.
            binding.secondLabel.setOnClickListener(view1 -> {
                // Code 1 marks the no-study choice and code 2 the study choice; the matching show
                // method repaints both labels at once.
                shareViewModel.setIsStudyNoStudy(1);
                showNoStudyTypeSelected();
            });

            binding.firstLabel.setOnClickListener(view1 -> {
                shareViewModel.setIsStudyNoStudy(2);
                showStudyTypeSelected();
            });
        }

        // viewModel
        shareViewModel = new ViewModelProvider(M()).get(StudyActivityViewModel.class);

        // سلکت ادیت
        if (shareViewModel.activity.isStudyNoStudy == 0) {
            // Code 0 means no type has been chosen yet, so both labels get the unselected
            // background and the default text colour.
            if (binding != null) {
                binding.secondLabel.setBackground(b_2.d(O(), R.drawable.shape_button_test_description_un_select));
                binding.firstLabel.setBackground(b_2.d(O(), R.drawable.shape_button_test_description_un_select));

                binding.secondLabel.setTextColor(b_2.b(O(), R.color.color_text_button_type2_default));
                binding.firstLabel.setTextColor(b_2.b(O(), R.color.color_text_button_type2_default));
            }

        } else {

            // نمایش سلکت انتخاب شده است
            if (shareViewModel.activity.isStudyNoStudy == 1) {
                // Only code 1 highlights secondLabel; any other nonzero code, for example 2, falls
                // to the else branch and highlights firstLabel.
                showNoStudyTypeSelected();
            } else {
                showStudyTypeSelected();
            }
        }

    }

    /**
     * Each label's background and colour is set in both show methods, so switching from one choice
     * to the other clears the old highlight without a separate reset.
     */
    public final void showStudyTypeSelected() {
        if (binding != null) {
            binding.firstLabel.setBackground(b_2.d(O(), R.drawable.shape_button_test_description_select));
            binding.secondLabel.setBackground(b_2.d(O(), R.drawable.shape_button_test_description_un_select));

            binding.firstLabel.setTextColor(b_2.b(O(), R.color.color_text_button_type2_select));
            binding.secondLabel.setTextColor(b_2.b(O(), R.color.color_text_button_type2_default));
        }
    }

    public final void showNoStudyTypeSelected() {
        if (binding != null) {
            binding.secondLabel.setBackground(b_2.d(O(), R.drawable.shape_button_test_description_select));
            binding.firstLabel.setBackground(b_2.d(O(), R.drawable.shape_button_test_description_un_select));

            binding.secondLabel.setTextColor(b_2.b(O(), R.color.color_text_button_type2_select));
            binding.firstLabel.setTextColor(b_2.b(O(), R.color.color_text_button_type2_default));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, so the container only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_set_alarm_type_activity, container, false);
        // Every view of the layout must exist; the first missing one is reported
        int missingId = R.id.gl1;
        // missingId always holds the id being tested; if gl3 is absent, for example, missingId is
        // already gl3 when the nesting falls through, and the exception below names it.
        if ((Guideline) cd.b_2.j(view, R.id.gl1) != null) {
            missingId = R.id.gl2;
            if ((Guideline) cd.b_2.j(view, R.id.gl2) != null) {
                missingId = R.id.gl3;
                if ((Guideline) cd.b_2.j(view, R.id.gl3) != null) {
                    missingId = R.id.gl5;
                    if ((Guideline) cd.b_2.j(view, R.id.gl5) != null) {
                        missingId = R.id.gl6;
                        if ((Guideline) cd.b_2.j(view, R.id.gl6) != null) {
                            missingId = R.id.gl7;
                            if ((Guideline) cd.b_2.j(view, R.id.gl7) != null) {
                                missingId = R.id.massageSelect;
                                if ((AutofitTextView) cd.b_2.j(view, R.id.massageSelect) != null) {
                                    missingId = R.id.txtTitleSelect;
                                    if ((TextView) cd.b_2.j(view, R.id.txtTitleSelect) != null) {
                                        missingId = R.id.typeNoStudy;
                                        TextView typeNoStudy = (TextView) cd.b_2.j(view, R.id.typeNoStudy);
                                        if (typeNoStudy != null) {
                                            missingId = R.id.typeStudy;
                                            TextView typeStudy = (TextView) cd.b_2.j(view, R.id.typeStudy);
                                            if (typeStudy != null) {
                                                // The layout root is cast to ConstraintLayout, so
                                                // the root of fragment_set_alarm_type_activity must
                                                // be one.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // Only typeNoStudy and typeStudy are kept; the
                                                // guidelines and the two texts are checked for
                                                // presence and then dropped.
                                                binding = new LabelPairBinding(root, typeNoStudy, typeStudy, 0);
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
        // This point is reached only when one lookup returned null, so the message always names a
        // real id from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void y() {
        super.y();
        // After this, every guarded block in the show methods and click handlers skips its view
        // work.
        binding = null;
    }
}
