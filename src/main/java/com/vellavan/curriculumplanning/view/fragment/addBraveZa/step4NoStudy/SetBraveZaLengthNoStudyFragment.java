/*
 * Shows the braveZa run length as hours and minutes and wires this step's button. onCreateView
 * inflates the layout, checks that each required child view exists and builds the binding.
 * onViewCreated then takes the activity-scoped ShareViewModel, converts
 * braveZa.lengthTimeRunActivity from milliseconds and posts a NoStudyTimeUpdater to the view.
 * onDestroyView clears the binding, and each use of it in this class is null-checked first.
 */
package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step4NoStudy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.AlarmTimerSwitchTestDialogBinding;

import com.vellavan.curriculumplanning.R;

import app.ui.ServiceStatusFragment;

import app.ui.view.ButtonClickListener;

import me.grantland.widget.AutofitTextView;

import nostudytime.NoStudyTimeUpdater;

import app.braveza.viewmodel.ShareViewModel;

import views.ViewFinder;

public final class SetBraveZaLengthNoStudyFragment extends ServiceStatusFragment {
    /**
     * Assigned in onViewCreated, so it is null before the view has been created.
     */
    public ShareViewModel shareViewModel;
    /**
     * Hours and minutes handed to the updater when no length has been stored yet.
     */
    public static final int DEFAULT_VALUE5=0;
    /**
     * Set by onCreateView and reset to null by onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    public AlarmTimerSwitchTestDialogBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity so every step of the lost-program flow shares the same
        // braveZa object.
        this.shareViewModel = new ViewModelProvider(this.requireActivity()).get(ShareViewModel.class);
        long value = 0L;
        long number = this.shareViewModel.braveZa.lengthTimeRunActivity;
        // A stored length of 0 means none has been chosen, and both fields start at 0; the
        // arithmetic branch would give the same 0 and 0.
        if (number==value){
            AlarmTimerSwitchTestDialogBinding currentBinding = this.binding;
            if (currentBinding != null) {
                NoStudyTimeUpdater updater = new NoStudyTimeUpdater(currentBinding, this, DEFAULT_VALUE5, DEFAULT_VALUE5);
                currentBinding.thirdTitle.post(updater);
            }
        }else{
            // Split the stored length from milliseconds into hours and minutes
            long teme=number/60000;
            // Integer division drops leftover seconds and hours are not wrapped at 24: 5,430,000
            // ms gives 90 whole minutes, so hours 1 and minutes 30.
            int hours=(int)(teme/60);
            int minutes=(int)(teme%60);
            AlarmTimerSwitchTestDialogBinding currentBinding = this.binding;
            if (currentBinding != null) {
                NoStudyTimeUpdater updater=new NoStudyTimeUpdater(currentBinding, this, hours, minutes);
                // post queues the updater on the view's message queue, so it runs on the main
                // thread after onViewCreated returns rather than during it.
                currentBinding.thirdTitle.post(updater);
            }
        }

        AlarmTimerSwitchTestDialogBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // The cast needs yesButton to hold a LinearLayout; any other view type throws
            // ClassCastException here.
            LinearLayout studyParent = (LinearLayout) currentBinding.yesButton;
            // The listener gets the code 5 and this fragment, and it replaces any click listener
            // set earlier on the view.
            ButtonClickListener clickListener = new ButtonClickListener(5, this);
            studyParent.setOnClickListener(clickListener);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_set_lost_program_length_no_study, container, false);
        // id always names the view being looked up, so after a failed check it holds the first
        // missing one; gl3 must exist but is not kept in the binding.
        int id = R.id.gl1;
        Guideline gl1 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl1);
        if (gl1 != null) {
            id = R.id.gl2;
            Guideline gl2 = (Guideline) ViewFinder.findChildViewById(root, R.id.gl2);
            if (gl2 != null) {
                id = R.id.gl3;
                if ((Guideline) ViewFinder.findChildViewById(root, R.id.gl3) != null) {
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
                                                this.binding = new AlarmTimerSwitchTestDialogBinding(layout, gl1, gl2, gl5,
                                                        gl6, gl7, massageSelect, parentStudy, timeStudy, txtTitleSelect);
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
        // getResourceName turns the numeric id into its package:type/entry name for the message.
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
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on, for example on the back stack.
        this.binding = null;
    }
}
