/*
 * Inflates the phone-number registration layout, checks that each expected child view exists, and
 * keeps only the root and the register text view in a NestScrollTextBinding. onViewCreated uses
 * that binding to attach a click handler to the register view, and y sets it back to null. The
 * handler is therefore attached only when a binding from a successful onCreateView is present.
 */
package com.vellavan.curriculumplanning.view.fragment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.ServiceStatusFragment;

import app.ui.binding.NestScrollTextBinding;

import cd.b_2;

import com.vellavan.customview.CustomNestScrollView;

import ui.clicklisteners.ClickHandler;

public final class RegisterFragment extends ServiceStatusFragment {
    /**
     * Set only on the success path of onCreateView and reset to null in y, so every reader must
     * null-check it.
     */
    public NestScrollTextBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.vellavan.curriculumplanning.R.layout.fragment_register, container, false);
        // i tracks the ID under check so the exception at the end names the first missing view;
        // border1 and line1 are checked as plain View results with no cast.
        int i = com.vellavan.curriculumplanning.R.id.border1;
        if (b_2.j(view, com.vellavan.curriculumplanning.R.id.border1) != null) {
            i = com.vellavan.curriculumplanning.R.id.connectToGoogle;
            if (((ConstraintLayout) b_2.j(view, com.vellavan.curriculumplanning.R.id.connectToGoogle)) != null) {
                i = com.vellavan.curriculumplanning.R.id.edPhoneNumber;
                if (((EditText) b_2.j(view, com.vellavan.curriculumplanning.R.id.edPhoneNumber)) != null) {
                    i = com.vellavan.curriculumplanning.R.id.gl1;
                    if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl1)) != null) {
                        i = com.vellavan.curriculumplanning.R.id.gl2;
                        if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl2)) != null) {
                            i = com.vellavan.curriculumplanning.R.id.glc;
                            if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.glc)) != null) {
                                i = com.vellavan.curriculumplanning.R.id.imgPhone;
                                if (((AppCompatImageView) b_2.j(view, com.vellavan.curriculumplanning.R.id.imgPhone)) != null) {
                                    i = com.vellavan.curriculumplanning.R.id.line1;
                                    if (b_2.j(view, com.vellavan.curriculumplanning.R.id.line1) != null) {
                                        i = com.vellavan.curriculumplanning.R.id.parentNumberPhone;
                                        if (((ConstraintLayout) b_2.j(view, com.vellavan.curriculumplanning.R.id.parentNumberPhone)) != null) {
                                            i = com.vellavan.curriculumplanning.R.id.register;
                                            // The register view is the only looked-up view kept,
                                            // because it is passed to the binding once the later
                                            // checks pass.
                                            TextView textView = (TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.register);
                                            if (textView != null) {
                                                // Casting the root throws ClassCastException if the
                                                // layout root is not a CustomNestScrollView.
                                                CustomNestScrollView customNestScrollView = (CustomNestScrollView) view;
                                                // For these last three checks, i is set only in the
                                                // failing branch; for example, if titlePhoneNumber
                                                // is present but txtAreaCode is absent, i becomes
                                                // txtAreaCode and the throw names it.
                                                if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.titlePhoneNumber)) != null) {
                                                    if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.txtAreaCode)) != null) {
                                                        if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.warningTxt)) != null) {
                                                            // The binding is created only after every check has
                                                            // passed, so a partly valid layout never leaves a
                                                            // binding behind.
                                                            this.binding = new NestScrollTextBinding(customNestScrollView, textView);
                                                            return customNestScrollView;
                                                        }
                                                        i = com.vellavan.curriculumplanning.R.id.warningTxt;
                                                    } else {
                                                        i = com.vellavan.curriculumplanning.R.id.txtAreaCode;
                                                    }
                                                } else {
                                                    i = com.vellavan.curriculumplanning.R.id.titlePhoneNumber;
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
        }
        // getResourceName converts the failing ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copying the field to a local means the null check and the later use see the same object.
        NestScrollTextBinding nestScrollTextBinding = this.binding;
        if (nestScrollTextBinding != null) {
            TextView textView = nestScrollTextBinding.textView;
            // The handler receives code 12 and this fragment; what a click does is decided inside
            // ClickHandler.
            ClickHandler clickHandler = new ClickHandler(12, this);
            textView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void y() {
        super.y();
        // Clearing the binding drops the references to the root and the register view; an
        // onViewCreated without a new onCreateView would then skip the listener setup.
        this.binding = null;
    }

    @Override
    public final void D() {
        this.E = true;
    }
}
