/*
 * Inflates the user-info registration layout, checks that each expected child view is present, and
 * returns the scroll-view root without keeping a binding. The other overrides only call the
 * superclass or set the inherited flag E.
 */
package com.vellavan.curriculumplanning.view.fragment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import app.ui.ServiceStatusFragment;

import cd.b_2;

import com.vellavan.customview.CustomNestScrollView;

public final class InfoUserFragment extends ServiceStatusFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.vellavan.curriculumplanning.R.layout.fragment_info_user, container, false);
        // i holds the ID of the lookup under check, so when a check fails the exception at the end
        // names that view; for example, if gl2 is missing, i is gl2 when control leaves the
        // nesting.
        int i = com.vellavan.curriculumplanning.R.id.edPhoneNumber;
        if (((EditText) b_2.j(view, com.vellavan.curriculumplanning.R.id.edPhoneNumber)) != null) {
            i = com.vellavan.curriculumplanning.R.id.gl1;
            if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl1)) != null) {
                i = com.vellavan.curriculumplanning.R.id.gl2;
                if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl2)) != null) {
                    i = com.vellavan.curriculumplanning.R.id.imgPhone;
                    if (((AppCompatImageView) b_2.j(view, com.vellavan.curriculumplanning.R.id.imgPhone)) != null) {
                        i = com.vellavan.curriculumplanning.R.id.register;
                        if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.register)) != null) {
                            // The cast assumes the inflated root is itself a CustomNestScrollView;
                            // any other root type throws ClassCastException here instead of the
                            // missing-view error.
                            CustomNestScrollView customNestScrollView = (CustomNestScrollView) view;
                            // For the last three lookups, i is assigned only in the branch where
                            // the lookup failed, so the thrown message still names the first
                            // absent view.
                            if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.titleImgUser)) != null) {
                                if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.titlePhoneNumber)) != null) {
                                    if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.warningTxt)) != null) {
                                        // None of the looked-up views is stored; the checks only
                                        // ensure the layout is complete before the root is
                                        // returned.
                                        return customNestScrollView;
                                    }
                                    i = com.vellavan.curriculumplanning.R.id.warningTxt;
                                } else {
                                    i = com.vellavan.curriculumplanning.R.id.titlePhoneNumber;
                                }
                            } else {
                                i = com.vellavan.curriculumplanning.R.id.titleImgUser;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void y() {
        super.y();
    }

    @Override
    public final void D() {
        this.E = true;
    }
}
