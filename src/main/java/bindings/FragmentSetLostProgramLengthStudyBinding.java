/*
 * Binds the lost-program length dialog's layout: inflate builds the view tree, bind looks up each
 * required child by ID, and the constructor keeps the root, both wheel pickers and both text views
 * as public fields. Callers reach the tree through getRoot or root, which hold the same
 * ConstraintLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.numberPicker.WheelPicker;

/**
 * View binding for {@code res/layout/dialog_time_length_lost_program.xml} (TimeLengthLostDialog:
 * hour and minute wheels of a lost-program length).
 */
public final class FragmentSetLostProgramLengthStudyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since the constructor fills it from rootView and not
     * from its root parameter.
     */
    public final ConstraintLayout root;

    public final WheelPicker hourWheel;

    public final WheelPicker minuteWheel;

    public final TextView register;

    public final TextView titleTime;

    /**
     * Receives every view bind found; the four guidelines, lineTop and the root parameter are
     * taken only so bind can require them, and no field keeps them.
     */
    public FragmentSetLostProgramLengthStudyBinding(
            ConstraintLayout rootView, Guideline gl1, Guideline gl2, Guideline gl3, Guideline gl4,
            WheelPicker hourWheel, View lineTop, WheelPicker minuteWheel, TextView register,
            ConstraintLayout root, TextView titleTime) {
        this.rootView = rootView;
        this.root = rootView;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.register = register;
        this.titleTime = titleTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    public static FragmentSetLostProgramLengthStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetLostProgramLengthStudyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so the value passed on to
        // bind is always the layout's own root; when attachToParent is true, parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.dialog_time_length_lost_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static FragmentSetLostProgramLengthStudyBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID of the first view
        // that was not found.
        int id;
        // Leaving this block by break means a view is missing; only a complete set of nine views
        // reaches the return inside it, checked in the order written.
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

            id = R.id.gl4;
            Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
            if (gl4 == null) {
                break missingId;
            }

            id = R.id.hour_wheel;
            WheelPicker hourWheel = ViewBindings.findChildViewById(rootView, id);
            if (hourWheel == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.minute_wheel;
            WheelPicker minuteWheel = ViewBindings.findChildViewById(rootView, id);
            if (minuteWheel == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.titleTime;
            TextView titleTime = ViewBindings.findChildViewById(rootView, id);
            if (titleTime == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout for both the private root and the public root;
            // a root view of another type throws ClassCastException here.
            return new FragmentSetLostProgramLengthStudyBinding(
                    (ConstraintLayout) rootView, gl1, gl2, gl3, gl4, hourWheel, lineTop,
                    minuteWheel, register, (ConstraintLayout) rootView, titleTime);
        }
        // Reached only after a break; for example, a layout without the minute wheel passes the
        // hour wheel and lineTop checks and fails here with the resource name of
        // R.id.minute_wheel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
