package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellavan.customview.numberPicker.WheelPicker;

/**
 * Most fields are typed View or ViewGroup so the two constructors can store unrelated view types
 * under the same names.
 */
public final class ListScreenBinding {
    public final ConstraintLayout rootLayout;

    public final TextView actionButton;

    public final View divider;

    public final View footerText;

    public final View leftPicker;

    public final ViewGroup listContainer;

    public final View rightPicker;

    public final ConstraintLayout subtitleText;

    public final View titleText;

    public final View toolbarLayout;

    /**
     * Some parameters land in differently named fields: rightPicker goes to listContainer,
     * listContainer to rightPicker, toolbarLayout to titleText, and titleText to toolbarLayout.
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
        this.divider = divider;
        this.footerText = footerText;
        this.leftPicker = leftPicker;
        this.listContainer = rightPicker;
        this.rightPicker = listContainer;
        this.subtitleText = subtitleText;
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

}
