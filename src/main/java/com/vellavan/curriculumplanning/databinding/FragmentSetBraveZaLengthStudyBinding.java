/*
 * Inflates the routine-name dialog layout and binds its edit field, its register label and its
 * warning label. It fails at once with an exception naming the first of these views the layout
 * lacks. The constructor fills each of the three later fields from the same object as an earlier
 * one, so either name reaches the same widget.
 */
package com.vellavan.curriculumplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/dialog_name_routine.xml}: the routine-name dialog of
 * NameRoutineDialog. {@code rootLayout}, {@code nameEditText} and {@code errorTextView} are the
 * root, {@code edNameStudy} and {@code warningTxt} under the names the save handlers use.
 */
public final class FragmentSetBraveZaLengthStudyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the same view as rootView, because bind passes the inflated root for both.
     */
    public final ConstraintLayout root;

    public final EditText edNameStudy;

    public final TextView register;

    public final TextView warningTxt;

    public final ConstraintLayout rootLayout;

    public final EditText nameEditText;

    public final TextView errorTextView;

    /**
     * Private, so only bind creates instances, and every field it fills is non-null.
     */
    private FragmentSetBraveZaLengthStudyBinding(
            ConstraintLayout rootView, ConstraintLayout root, EditText edNameStudy,
            TextView register, TextView warningTxt) {
        this.rootView = rootView;
        this.root = root;
        this.edNameStudy = edNameStudy;
        this.register = register;
        this.warningTxt = warningTxt;
        this.rootLayout = root;
        this.nameEditText = edNameStudy;
        this.errorTextView = warningTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSetBraveZaLengthStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetBraveZaLengthStudyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards when asked; attachToParent true
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_name_routine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static FragmentSetBraveZaLengthStudyBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so after a break id names the view that was
        // missing; only the successful path returns from inside the block.
        missingId: {
            id = R.id.edNameStudy;
            EditText edNameStudy = ViewBindings.findChildViewById(rootView, id);
            if (edNameStudy == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.warningTxt;
            TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningTxt == null) {
                break missingId;
            }

            // The casts require the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new FragmentSetBraveZaLengthStudyBinding(
                    (ConstraintLayout) rootView, (ConstraintLayout) rootView, edNameStudy,
                    register, warningTxt);
        }
        // getResourceName gives the package:type/name form, so a missing register label is
        // reported under a name ending in id/register.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
