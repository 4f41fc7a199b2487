/*
 * Binds the fragment_verification layout, whose root is a CustomNestScrollView. inflate builds the
 * tree and passes its root to bind, which requires five child views by id before calling the
 * constructor: two Guidelines, two TextViews and the SMS code view. The binding exposes the root
 * through getRoot, plus register and smsCodeView. bind fails with a NullPointerException naming
 * the resource when any of the five is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.CustomNestScrollView;

/**
 * View binding for {@code res/layout/fragment_verification.xml} (VerificationFragment, the SMS code
 * step).
 */
public final class VerificationBinding implements ViewBinding {
    private final CustomNestScrollView rootView;

    public final TextView register;

    public final SmsConfirmationView smsCodeView;

    public VerificationBinding(
            CustomNestScrollView rootView, Guideline gl1, Guideline gl2, TextView register,
            SmsConfirmationView smsCodeView, TextView txtVerifyCode) {
        this.rootView = rootView;
        this.register = register;
        this.smsCodeView = smsCodeView;
    }

    /**
     * Returns the scroll container typed as CustomNestScrollView, so callers reach its own methods
     * without a cast.
     */
    @Override
    public CustomNestScrollView getRoot() {
        return rootView;
    }

    public static VerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VerificationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the layout's root for bind. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static VerificationBinding bind(View rootView) {
        int id;
        // A break leaves id on the first absent view in the order gl1, gl2, register,
        // sms_code_view, txtVerifyCode, and the error message names that id.
        missingId: {
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.sms_code_view;
            SmsConfirmationView smsCodeView = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeView == null) {
                break missingId;
            }

            id = R.id.txtVerifyCode;
            TextView txtVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (txtVerifyCode == null) {
                break missingId;
            }

            // The root passed to bind must be a CustomNestScrollView; a root of another class
            // throws a ClassCastException here rather than the missing-view error.
            return new VerificationBinding(
                    (CustomNestScrollView) rootView, gl1, gl2, register, smsCodeView,
                    txtVerifyCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
