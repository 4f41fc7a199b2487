/*
 * Binds a container ConstraintLayout and a label TextView. bind checks container first, then
 * labelText, and throws a NullPointerException naming whichever id was missing. Both constructors
 * keep only container and labelText from their arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellavan.curriculumplanning.R;

import cd.b_2;

public final class ConstraintTextBinding {
    public final ConstraintLayout container;

    public final TextView labelText;

    /**
     * contentLayout is accepted but not stored. bind passes the container for both it and the
     * container argument.
     */
    public ConstraintTextBinding(ConstraintLayout rootView,
                                 ConstraintLayout container, ConstraintLayout contentLayout,
                                 TextView labelText) {
        this.container = container;
        this.labelText = labelText;
    }

    // Used by another layout; the int only tells this constructor apart.
    public ConstraintTextBinding(ConstraintLayout rootView, ConstraintLayout container,
                                 Guideline guideline, TextView labelText, int variant) {
        this.container = container;
        this.labelText = labelText;
    }

    /** Binds dialog_help_add_number_test (HelpDialogFragment): the container and its label. */
    public static ConstraintTextBinding bind(View root) {
        // id is reassigned before each lookup, so the throw below names the id that failed. When
        // container is missing, labelText is never looked up.
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) b_2.j(root, id);
        if (container != null) {
            id = R.id.labelText;
            TextView labelText = (TextView) b_2.j(root, id);
            if (labelText != null) {
                // root is cast to ConstraintLayout here, which throws ClassCastException if the
                // layout root is another type, even after both ids were found.
                return new ConstraintTextBinding((ConstraintLayout) root, container, container, labelText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
