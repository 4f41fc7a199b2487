/*
 * Binds the fragment_show_list_study_or_no_study_activities layout: an add icon, an add-button
 * row, a list and a title. inflate builds it detached, checks eight required ids in a fixed order,
 * and throws a NullPointerException naming the first missing one. On success it passes the root as
 * both rootLayout and contentLayout. A second constructor stores a CustomCheckBox in
 * addNewButtonLayout and a TextView in recyclerList, so those fields are typed View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.CustomCheckBox;

import cd.b_2;

public final class StudyActivitiesListBinding {
    public final AppCompatImageView addButton;

    public final View addNewButtonLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    /**
     * Typed View because the second constructor stores a TextView here. It holds a RecyclerView
     * only when built by inflate or the first constructor.
     */
    public final View recyclerList;

    public final TextView titleText;

    /**
     * Argument order is root, add icon, add-button row, content layout, list, title. inflate
     * supplies the root for both the first and the fourth slot.
     */
    public StudyActivitiesListBinding(ConstraintLayout rootLayout,
                                      AppCompatImageView addButton,
                                      LinearLayout addNewButtonLayout,
                                      ConstraintLayout contentLayout,
                                      RecyclerView recyclerList,
                                      TextView titleText) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.addNewButtonLayout = addNewButtonLayout;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }

    // Used by another layout that shares these fields.
    public StudyActivitiesListBinding(ConstraintLayout rootLayout,
                                      ConstraintLayout contentLayout,
                                      CustomCheckBox addNewButtonLayout,
                                      AppCompatImageView addButton,
                                      TextView titleText,
                                      TextView recyclerList) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.addNewButtonLayout = addNewButtonLayout;
        this.addButton = addButton;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
    }

    public static StudyActivitiesListBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent) {
        // attachToParent is false, so parent may be null and the caller attaches the root itself.
        View root = inflater.inflate(R.layout.fragment_show_list_study_or_no_study_activities, parent, false);
        int id;
        missingId: {
            id = R.id.addActivity;
            AppCompatImageView addActivity = (AppCompatImageView) b_2.j(root, id);
            if (addActivity == null) {
                break missingId;
            }

            id = R.id.btnAddNewActivity;
            LinearLayout btnAddNewActivity = (LinearLayout) b_2.j(root, id);
            if (btnAddNewActivity == null) {
                break missingId;
            }

            // gl1 and gl2 must exist and be Guidelines, or inflate throws: a NullPointerException
            // if absent, a ClassCastException if of another type.
            id = R.id.gl1;
            Guideline gl1 = (Guideline) b_2.j(root, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = (Guideline) b_2.j(root, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = b_2.j(root, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.parentRv;
            FrameLayout parentRv = (FrameLayout) b_2.j(root, id);
            if (parentRv == null) {
                break missingId;
            }

            // The root is taken without a lookup, so no null check applies. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            // rv is checked after parentRv. If both are missing, the message names parentRv, since
            // the first null ends the block.
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) b_2.j(root, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.titleAdd;
            TextView titleAdd = (TextView) b_2.j(root, id);
            if (titleAdd == null) {
                break missingId;
            }

            // rootLayout fills both the first and the fourth slot, so rootLayout and contentLayout
            // refer to the same view.
            return new StudyActivitiesListBinding(rootLayout, addActivity, btnAddNewActivity, rootLayout, rv,
                    titleAdd);
        }
        // Reached only via break. For example, a layout lacking titleAdd gets past rv and reports
        // titleAdd.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
