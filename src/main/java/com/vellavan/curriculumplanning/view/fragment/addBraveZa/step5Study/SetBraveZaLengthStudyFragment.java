/*
 * Shows the braveZa run length as hours and minutes in the study flow and wires the time row's
 * click handler. onCreateView inflates the layout, confirms each required child view in turn and
 * stores them in a FragmentSetLostProgramLengthStudyBinding. onViewCreated reads
 * lengthTimeRunActivity in milliseconds from the activity-scoped ShareViewModel and splits it. It
 * then hands the values to setDisplayedTime, which posts a StudyTimeUpdater to the timeStudy view.
 * onDestroyView clears the binding, and the methods that use it skip their work while it is null.
 */
package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step5Study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;

import app.ui.ServiceStatusFragment;

import layouts.FragmentSetLostProgramLengthStudyBinding;

import listeners.ClickListener2;

import me.grantland.widget.AutofitTextView;

import studytime.StudyTimeUpdater;

import app.braveza.viewmodel.ShareViewModel;

import views.ViewFinder;

public final class SetBraveZaLengthStudyFragment extends ServiceStatusFragment {

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider; it is null until then.
     */
    public ShareViewModel shareViewModel;

    /**
     * Hours and minutes shown when no length has been stored.
     */
    public static final int DEFAULT_VALUE7=0;

    /**
     * Holds the views from onCreateView until onDestroyView sets it back to null.
     */
    public FragmentSetLostProgramLengthStudyBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.shareViewModel = new ViewModelProvider(this.requireActivity()).get(ShareViewModel.class);
        long value = 0L;
        long milliSeconds = this.shareViewModel.braveZa.lengthTimeRunActivity;
        int hours;
        int minutes;
        // Zero is the unset length and shows 0 hours 0 minutes; splitting 0 would give the same
        // values.
        if(milliSeconds==value){
            hours = DEFAULT_VALUE7;
            minutes= DEFAULT_VALUE7;
            this.setDisplayedTime(hours,minutes);
        }else {
            // Split the stored length from milliseconds into hours and minutes
            long teme=milliSeconds/60000;
            // Leftover seconds are truncated and hours can exceed 23: 9,000,000 ms is 150 minutes,
            // so hours 2 and minutes 30.
            hours=(int)(teme/60);
            minutes=(int)(teme%60);
            this.setDisplayedTime(hours,minutes);
        }

        FragmentSetLostProgramLengthStudyBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // The cast throws ClassCastException if parentStudy is not a LinearLayout, so the null
            // check below only sees a LinearLayout or null.
            LinearLayout parentStudy = (LinearLayout)currentBinding.parentStudy;
            if (parentStudy != null) {
                // Code 9 and this fragment are handed to the listener, which replaces any earlier
                // listener on the row.
                parentStudy.setOnClickListener(new ClickListener2(9, this));
            }
        }
    }

    /**
     * Does not change the text directly: it queues the update on timeStudy's message queue, so it
     * runs on the main thread after the current callback. Nothing happens when the view is gone,
     * and the values are passed on without range checks.
     */
    public final void setDisplayedTime(int hours, int minutes) {
        FragmentSetLostProgramLengthStudyBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ((AutofitTextView) currentBinding.timeStudy).post(new StudyTimeUpdater(currentBinding, this, hours, minutes));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager attaches the returned view.
            View root = inflater.inflate(R.layout.fragment_set_lost_program_length_study, container, false);
            // id moves along with each lookup, so the exception at the end names the first view
            // that is missing.
            int id = R.id.gl1;
            Guideline gl1 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl1);
            if (gl1 != null) {
                id = R.id.gl2;
                Guideline gl2 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl2);
                if (gl2 != null) {
                    id = R.id.gl3;
                    Guideline gl3 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl3);
                    if (gl3 != null) {
                        id = R.id.gl5;
                        Guideline gl5 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl5);
                        if (gl5 != null) {
                            id = R.id.gl6;
                            Guideline gl6 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl6);
                            if (gl6 != null) {
                                id = R.id.gl7;
                                Guideline gl7 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl7);
                                if (gl7 != null) {
                                    id = R.id.massageSelect;
                                    AutofitTextView massageSelect = (AutofitTextView) ViewFinder.findChildViewById(root,
                                            R.id.massageSelect);
                                    if (massageSelect != null) {
                                        id = R.id.parentStudy;
                                        LinearLayout parentStudy = (LinearLayout) ViewFinder.findChildViewById(root,
                                                R.id.parentStudy);
                                        if (parentStudy != null) {
                                            id = R.id.timeStudy;
                                            AutofitTextView timeStudy = (AutofitTextView) ViewFinder.findChildViewById(root,
                                                    R.id.timeStudy);
                                            if (timeStudy != null) {
                                                id = R.id.txtTitleSelect;
                                                TextView txtTitleSelect = (TextView) ViewFinder.findChildViewById(root,
                                                        R.id.txtTitleSelect);
                                                if (txtTitleSelect != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                    // Unlike the no-study fragment, this one stores gl3
                                                    // in the binding along with the other guidelines.
                                                    this.binding = new FragmentSetLostProgramLengthStudyBinding(layout, gl1,
                                                            gl2, gl3, gl5, gl6, gl7, massageSelect, parentStudy, timeStudy,
                                                            txtTitleSelect);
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
            // Reached only when a lookup fails; getResourceName turns the id into its readable
            // resource name.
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
        // Releasing the binding lets the old views be collected while the fragment instance
        // survives.
        this.binding = null;
    }
}
