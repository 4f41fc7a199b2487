/*
 * Inflates the SMS verification layout, checks each needed child view, and stores the guidelines,
 * the register view, the code-entry SmsConfirmationView and the verify-code text view in a
 * VerificationBinding. onViewCreated attaches a click listener to the register view and a change
 * listener to the code view. y releases the code view, detaches its listener, cancels pending
 * interaction and removes its children, then drops the binding.
 */
package com.vellavan.curriculumplanning.view.fragment.register;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.ui.ServiceStatusFragment;

import app.ui.binding.VerificationBinding;

import callbacks.FragmentCallback;

import cd.b_2;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.vellavan.customview.CustomNestScrollView;

import listeners.ClickListener2;

public final class VerificationFragment extends ServiceStatusFragment {
    /**
     * Non-null only from a successful onCreateView until the next y.
     */
    public VerificationBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.vellavan.curriculumplanning.R.layout.fragment_verification, container, false);
        // i names the ID under check so the final exception reports the first missing view;
        // resendCode is checked but not kept in the binding.
        int i = com.vellavan.curriculumplanning.R.id.gl1;
        Guideline guideline = (Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl1);
        if (guideline != null) {
            i = com.vellavan.curriculumplanning.R.id.gl2;
            Guideline guideline2 = (Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl2);
            if (guideline2 != null) {
                i = com.vellavan.curriculumplanning.R.id.register;
                TextView textView = (TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.register);
                if (textView != null) {
                    i = com.vellavan.curriculumplanning.R.id.resendCode;
                    if (((TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.resendCode)) != null) {
                        // Throws ClassCastException here if the root is not a
                        // CustomNestScrollView.
                        CustomNestScrollView customNestScrollView = (CustomNestScrollView) view;
                        SmsConfirmationView smsConfirmationView = (SmsConfirmationView) b_2.j(view, com.vellavan.curriculumplanning.R.id.sms_code_view);
                        if (smsConfirmationView != null) {
                            TextView textView2 = (TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.txtVerifyCode);
                            if (textView2 != null) {
                                // The binding is built only after all lookups succeed.
                                this.binding = new VerificationBinding(customNestScrollView, guideline, guideline2, textView, smsConfirmationView, textView2);
                                return customNestScrollView;
                            }
                            i = com.vellavan.curriculumplanning.R.id.txtVerifyCode;
                        } else {
                            i = com.vellavan.curriculumplanning.R.id.sms_code_view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VerificationBinding verificationBinding = this.binding;
        if (verificationBinding != null) {
            TextView textView = verificationBinding.register;
            ClickListener2 clickListener2 = new ClickListener2(15, this);
            textView.setOnClickListener(clickListener2);
        }
        // When the binding is null the conditional yields null, so the change listener is skipped
        // just as the click listener was.
        SmsConfirmationView smsConfirmationView = verificationBinding != null ? (SmsConfirmationView) verificationBinding.smsCodeView : null;
        if (smsConfirmationView != null) {
            // FragmentCallback receives code 10 and this fragment, and is registered as the code
            // view's change listener.
            smsConfirmationView.setOnChangeListener(new FragmentCallback(10, this));
        }
    }

    @Override
    public final void y() {
        super.y();
        VerificationBinding verificationBinding = this.binding;
        if (verificationBinding != null) {
            SmsConfirmationView smsConfirmationView = (SmsConfirmationView) verificationBinding.smsCodeView;
            if (smsConfirmationView != null) {
                smsConfirmationView.release();
            }
        }
        if (verificationBinding != null) {
            SmsConfirmationView smsConfirmationView2 = (SmsConfirmationView) verificationBinding.smsCodeView;
            if (smsConfirmationView2 != null) {
                // Clearing the change listener drops the FragmentCallback, which holds a reference
                // to this fragment.
                smsConfirmationView2.setOnChangeListener(null);
                smsConfirmationView2.cancelLongPress();
                // cancelDragAndDrop exists only from API 24, so the guard keeps older devices from
                // hitting a missing method; on those devices only the long press is cancelled
                // before the children are removed.
                if (Build.VERSION.SDK_INT >= 24) {
                    smsConfirmationView2.cancelDragAndDrop();
                    smsConfirmationView2.cancelPendingInputEvents();
                    smsConfirmationView2.onCancelPendingInputEvents();
                }
                smsConfirmationView2.removeAllViews();
            }
        }
        // Cleared last, after the code view has been cleaned up through it.
        this.binding = null;
    }

    @Override
    public final void D() {
        this.E = true;
    }
}
