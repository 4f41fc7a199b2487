/*
 * Inflates or wraps a screen's layout and checks that all ten of its views are there, looking each
 * one up by id in layout order. Only the root, the length row's container and its time text are
 * kept for callers. The other eight views are checked but not kept. Either inflate overload ends
 * in bind, so a missing view fails the same way however the binding was built. The exception names
 * the first missing view's resource.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/fragment_set_lost_program_length_study.xml}
 * (SetBraveZaLengthStudyFragment).
 */
public final class FragmentSetLostProgramLengthStudyBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts it to ConstraintLayout, and getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout parentStudy;

    public final AutofitTextView timeStudy;

    /**
     * Takes every view that bind found but keeps only three; the guidelines, massageSelect and
     * txtTitleSelect are dropped here.
     */
    public FragmentSetLostProgramLengthStudyBinding(
            ConstraintLayout rootView, Guideline gl1, Guideline gl2, Guideline gl3, Guideline gl5,
            Guideline gl6, Guideline gl7, AutofitTextView massageSelect, LinearLayout parentStudy,
            AutofitTextView timeStudy, TextView txtTitleSelect) {
        this.rootView = rootView;
        this.parentStudy = parentStudy;
        this.timeStudy = timeStudy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSetLostProgramLengthStudyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from one and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentSetLostProgramLengthStudyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand means root is the layout's own
        // view, not the parent. When attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(
                R.layout.fragment_set_lost_program_length_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static FragmentSetLostProgramLengthStudyBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Each null lookup breaks out of this block, skipping the return and falling through to
        // the throw below.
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

            id = R.id.gl3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.gl5;
            Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
            if (gl5 == null) {
                break missingId;
            }

            id = R.id.gl6;
            Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
            if (gl6 == null) {
                break missingId;
            }

            id = R.id.gl7;
            Guideline gl7 = ViewBindings.findChildViewById(rootView, id);
            if (gl7 == null) {
                break missingId;
            }

            id = R.id.massageSelect;
            AutofitTextView massageSelect = ViewBindings.findChildViewById(rootView, id);
            if (massageSelect == null) {
                break missingId;
            }

            id = R.id.parentStudy;
            LinearLayout parentStudy = ViewBindings.findChildViewById(rootView, id);
            if (parentStudy == null) {
                break missingId;
            }

            id = R.id.timeStudy;
            AutofitTextView timeStudy = ViewBindings.findChildViewById(rootView, id);
            if (timeStudy == null) {
                break missingId;
            }

            id = R.id.txtTitleSelect;
            TextView txtTitleSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleSelect == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new FragmentSetLostProgramLengthStudyBinding(
                    (ConstraintLayout) rootView, gl1, gl2, gl3, gl5, gl6, gl7, massageSelect,
                    parentStudy, timeStudy, txtTitleSelect);
        }
        // Turns the id into its full resource name, package:id/name, so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
