/*
 * Holds typed references to the five views of the number-of-tests layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each view by ID in a fixed order and stops at the first one that is absent. When every
 * view is found, bind builds an instance whose fields are final and whose getRoot returns the
 * ConstraintLayout at the top.
 */
package app.ui.binding;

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
 * View binding for {@code res/layout/fragment_set_lost_program_number_test_study.xml}, the
 * number-of-tests step of the lost-program wizard (SetBraveZaNumberTestStudyFragment).
 */
public final class BraveZaNumberTestBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final EditText editAllNumber;

    public final EditText editNumberTestFalse;

    public final TextView typeEducational;

    public final TextView typeReview;

    public final TextView typeTimer;

    private BraveZaNumberTestBinding(
            ConstraintLayout rootView, EditText editAllNumber, EditText editNumberTestFalse,
            TextView typeEducational, TextView typeReview, TextView typeTimer) {
        this.rootView = rootView;
        this.editAllNumber = editAllNumber;
        this.editNumberTestFalse = editNumberTestFalse;
        this.typeEducational = typeEducational;
        this.typeReview = typeReview;
        this.typeTimer = typeTimer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes from XML are not resolved against any
     * parent.
     */
    public static BraveZaNumberTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BraveZaNumberTestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root rather than parent, while parent still supplies layout params.
        View root = inflater.inflate(
                R.layout.fragment_set_lost_program_number_test_study, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static BraveZaNumberTestBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Any null lookup breaks out of this block and skips the return, falling through to the
        // throw below.
        missingId: {
            id = R.id.editAllNumber;
            EditText editAllNumber = ViewBindings.findChildViewById(rootView, id);
            if (editAllNumber == null) {
                break missingId;
            }

            id = R.id.editNumberTestFalse;
            EditText editNumberTestFalse = ViewBindings.findChildViewById(rootView, id);
            if (editNumberTestFalse == null) {
                break missingId;
            }

            id = R.id.typeEducational;
            TextView typeEducational = ViewBindings.findChildViewById(rootView, id);
            if (typeEducational == null) {
                break missingId;
            }

            id = R.id.typeReview;
            TextView typeReview = ViewBindings.findChildViewById(rootView, id);
            if (typeReview == null) {
                break missingId;
            }

            id = R.id.typeTimer;
            TextView typeTimer = ViewBindings.findChildViewById(rootView, id);
            if (typeTimer == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so no field of the new instance is
            // null.
            return new BraveZaNumberTestBinding((ConstraintLayout) rootView, editAllNumber,
                    editNumberTestFalse, typeEducational, typeReview, typeTimer);
        }
        // Turns the numeric ID into its resource name, such as package:id/editNumberTestFalse when
        // that view is absent, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
