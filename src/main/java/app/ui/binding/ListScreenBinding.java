/*
 * Binds the dialog_time_start_end layout to fields whose names do not match the views they end up
 * holding. inflate verifies nine required ids in a fixed order and returns a binding through the
 * first constructor, which reroutes parameters to different field names. If any id is not found,
 * it throws a NullPointerException naming the first one. A second constructor fills the same
 * fields from a CoordinatorLayout, a RecyclerView and a FloatingActionButton, which is why several
 * fields are typed View or ViewGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.numberPicker.WheelPicker;

import cd.b_2;

public final class ListScreenBinding {
    public final ConstraintLayout rootLayout;

    public final TextView actionButton;

    public final View divider;

    public final View footerText;

    public final View leftPicker;

    public final ViewGroup listContainer;

    public final View rightPicker;

    /**
     * Despite its name, inflate stores the confirm ConstraintLayout here.
     */
    public final ConstraintLayout subtitleText;

    public final View titleText;

    public final View toolbarLayout;

    /**
     * Some parameters land in differently named fields: rightPicker goes to listContainer,
     * divider to rightPicker (the minute wheel), listContainer to divider, toolbarLayout to
     * titleText, and titleText to toolbarLayout.
     */
    public ListScreenBinding(ConstraintLayout rootLayout,
                             TextView actionButton,
                             WheelPicker divider,
                             View footerText,
                             WheelPicker leftPicker,
                             LinearLayout rightPicker,
                             TextView listContainer,
                             ConstraintLayout subtitleText,
                             TextView toolbarLayout,
                             TextView titleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        // Traced from inflate: minuteLabel arrives as listContainer and is stored in divider.
        // pickerRow arrives as rightPicker and lands in listContainer, and minutePicker arrives as
        // divider and lands in rightPicker.
        this.divider = listContainer;
        this.footerText = footerText;
        this.leftPicker = leftPicker;
        this.listContainer = rightPicker;
        this.rightPicker = divider;
        this.subtitleText = subtitleText;
        // From inflate, hourLabel ends up in titleText and register in toolbarLayout. Meanwhile
        // titleTime goes to actionButton, dayText to footerText, hourPicker to leftPicker, and
        // confirm to subtitleText.
        this.titleText = toolbarLayout;
        this.toolbarLayout = titleText;
    }

    // Used by another layout that shares these fields.
    public ListScreenBinding(CoordinatorLayout rightPicker,
                             TextView actionButton,
                             AppCompatImageView titleText,
                             ConstraintLayout rootLayout,
                             FloatingActionButton toolbarLayout,
                             AppCompatImageView divider,
                             AppCompatImageView leftPicker,
                             ConstraintLayout subtitleText,
                             ConstraintLayout footerText,
                             RecyclerView listContainer) {
        // Here parameters map to the fields of the same name, so the rerouting of the first
        // constructor does not apply; rightPicker holds the CoordinatorLayout.
        this.rightPicker = rightPicker;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.leftPicker = leftPicker;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.listContainer = listContainer;
    }


    /** Root of the layout: the start/end time picker's ConstraintLayout (see inflate). */
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates dialog_time_start_end (TimeStartEndDialog): the title, the hour and minute wheels
     * in their row, the day text and the confirm area.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, and attaching happens separately below. This way the returned
        // root is the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_time_start_end, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it. The
        // root is added before the ids are checked, so a missing id still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Each id is set before its lookup, so the throw below reports the first one missing.
            // For example, if dayText is absent, titleTime and minutePicker have passed and
            // hourPicker is never checked.
            id = R.id.titleTime;
            TextView titleTime = (TextView) b_2.j(root, id);
            if (titleTime == null) {
                break missingId;
            }
            id = R.id.minutePicker;
            WheelPicker minutePicker = (WheelPicker) b_2.j(root, id);
            if (minutePicker == null) {
                break missingId;
            }
            id = R.id.dayText;
            TextView dayText = (TextView) b_2.j(root, id);
            if (dayText == null) {
                break missingId;
            }
            id = R.id.hourPicker;
            WheelPicker hourPicker = (WheelPicker) b_2.j(root, id);
            if (hourPicker == null) {
                break missingId;
            }
            id = R.id.pickerRow;
            LinearLayout pickerRow = (LinearLayout) b_2.j(root, id);
            if (pickerRow == null) {
                break missingId;
            }
            id = R.id.minuteLabel;
            TextView minuteLabel = (TextView) b_2.j(root, id);
            if (minuteLabel == null) {
                break missingId;
            }
            id = R.id.confirm;
            ConstraintLayout confirm = (ConstraintLayout) b_2.j(root, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.hourLabel;
            TextView hourLabel = (TextView) b_2.j(root, id);
            if (hourLabel == null) {
                break missingId;
            }
            id = R.id.register;
            TextView register = (TextView) b_2.j(root, id);
            if (register == null) {
                break missingId;
            }
            // root is cast to ConstraintLayout here, after all nine ids were found. A layout whose
            // root is another type throws ClassCastException at this point.
            return new ListScreenBinding((ConstraintLayout) root, titleTime, minutePicker, dayText, hourPicker,
                    pickerRow, minuteLabel, confirm, hourLabel, register);
        }
        // id holds the id whose lookup was null, and getResourceName renders it as
        // package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
