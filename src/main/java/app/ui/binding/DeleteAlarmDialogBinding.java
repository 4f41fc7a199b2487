/*
 * Exposes the views of the fragment_delete_alarm_dialog layout. inflate builds the layout without
 * attaching it and verifies each required id in a fixed order inside a labeled block. It then
 * either returns a binding or throws a NullPointerException naming the first id that failed.
 * Because inflate passes the root ConstraintLayout twice, rootLayout and dialogLayout hold the
 * same object. A second constructor fills the same fields from a different set of views, which is
 * why some fields are typed View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellavan.curriculumplanning.R;

import cd.b_2;

public final class DeleteAlarmDialogBinding {
    /**
     * Holds a ConstraintLayout when built by inflate but a Guideline when built by the second
     * constructor, so it is typed View.
     */
    public final View dialogLayout;

    /**
     * Holds a ProgressBar from the first constructor and an AppCompatImageView from the second.
     */
    public final View loadingBar;

    public final TextView loadingText;

    public final TextView noButton;

    public final ConstraintLayout programLayout;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final View yesButton;

    /**
     * Parameter order differs from field declaration order. inflate depends on this order, and
     * several parameters share the TextView type, so reordering them would silently rebind views.
     */
    public DeleteAlarmDialogBinding(ConstraintLayout rootLayout,
                                    ProgressBar loadingBar,
                                    TextView noButton,
                                    ConstraintLayout programLayout,
                                    ConstraintLayout dialogLayout,
                                    TextView loadingText,
                                    TextView titleText,
                                    TextView yesButton) {
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.noButton = noButton;
        this.programLayout = programLayout;
        this.dialogLayout = dialogLayout;
        this.loadingText = loadingText;
        this.titleText = titleText;
        this.yesButton = yesButton;
    }

    // Used by another layout that shares these fields.
    public DeleteAlarmDialogBinding(ConstraintLayout rootLayout,
                                    ConstraintLayout programLayout,
                                    Guideline dialogLayout,
                                    AppCompatImageView loadingBar,
                                    TextView noButton,
                                    TextView loadingText,
                                    FrameLayout yesButton,
                                    TextView titleText) {
        this.rootLayout = rootLayout;
        this.programLayout = programLayout;
        this.dialogLayout = dialogLayout;
        this.loadingBar = loadingBar;
        this.noButton = noButton;
        this.loadingText = loadingText;
        this.yesButton = yesButton;
        this.titleText = titleText;
    }

    /**
     * Returns rootLayout, which inflate sets to the inflated layout's root.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DeleteAlarmDialogBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent) {
        // attachToParent is false, so parent only provides layout params and may be null. The
        // caller attaches getRoot() itself.
        View root = inflater.inflate(R.layout.fragment_delete_alarm_dialog, parent, false);
        int id;
        missingId: {
            id = R.id.lineTop;
            View lineTop = b_2.j(root, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.loading;
            // A view under R.id.loading that is not a ProgressBar fails at this cast with
            // ClassCastException, before the null check runs.
            ProgressBar loading = (ProgressBar) b_2.j(root, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = (TextView) b_2.j(root, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.program;
            ConstraintLayout program = (ConstraintLayout) b_2.j(root, id);
            if (program == null) {
                break missingId;
            }

            // The root needs no lookup. It is reused below as both rootLayout and dialogLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = R.id.txtLoading;
            TextView txtLoading = (TextView) b_2.j(root, id);
            if (txtLoading == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) b_2.j(root, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = (TextView) b_2.j(root, id);
            if (yes == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: rootLayout, loadingBar, noButton,
            // programLayout, dialogLayout, loadingText, titleText, yesButton. For example,
            // txtLoading lands in loadingText and txtTitle in titleText.
            return new DeleteAlarmDialogBinding(rootLayout, loading, no, program, rootLayout, txtLoading, txtTitle,
                    yes);
        }
        // Only a break reaches here, so id holds the first missing id. For example, with txtTitle
        // absent the message names txtTitle, and yes is never checked.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
