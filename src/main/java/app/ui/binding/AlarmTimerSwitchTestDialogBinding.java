/*
 * Holds direct references to the views of the dialog_switch_test_description_for_alarm_timer
 * layout, so callers can reach them without searching the view tree. inflate builds the layout
 * detached from any parent, then checks each required id in a fixed order inside one labeled
 * block. The first lookup that yields null ends the block, and that id's resource name goes into a
 * NullPointerException. A second constructor fills the same fields from views of other types,
 * which is why most fields are typed as plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellavan.curriculumplanning.R;

import cd.b_2;
import me.grantland.widget.AutofitTextView;

public final class AlarmTimerSwitchTestDialogBinding {
    /**
     * Typed View rather than ProgressBar because the second constructor stores a Guideline here,
     * so progress methods need a cast.
     */
    public final View loadingBar;

    public final TextView noButton;

    /**
     * Holds a TextView when built by the first constructor and a Guideline when built by the
     * second.
     */
    public final View pleaseWaitText;

    public final View programLayout;

    public final View rootLayout;

    public final AutofitTextView firstTitle;

    public final View secondTitle;

    public final AutofitTextView thirdTitle;

    public final View yesButton;

    /**
     * rootView is accepted but not stored. The root reaches the object only through rootLayout,
     * which inflate fills with the same ConstraintLayout.
     */
    public AlarmTimerSwitchTestDialogBinding(ConstraintLayout rootView,
                                             ProgressBar loadingBar, TextView noButton,
                                             TextView pleaseWaitText,
                                             ConstraintLayout programLayout,
                                             ConstraintLayout rootLayout,
                                             AutofitTextView firstTitle,
                                             TextView secondTitle, AutofitTextView thirdTitle,
                                             TextView yesButton) {
        this.loadingBar = loadingBar;
        this.noButton = noButton;
        this.pleaseWaitText = pleaseWaitText;
        this.programLayout = programLayout;
        this.rootLayout = rootLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.yesButton = yesButton;
    }

    // Used by another layout that shares these fields.
    public AlarmTimerSwitchTestDialogBinding(ConstraintLayout rootView,
                                             Guideline programLayout, Guideline rootLayout,
                                             Guideline loadingBar, Guideline pleaseWaitText,
                                             Guideline secondTitle, AutofitTextView firstTitle,
                                             LinearLayout yesButton, AutofitTextView thirdTitle,
                                             TextView noButton) {
        // In this constructor, Guidelines go to programLayout, rootLayout, loadingBar,
        // pleaseWaitText and secondTitle, and a LinearLayout becomes yesButton.
        this.programLayout = programLayout;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.pleaseWaitText = pleaseWaitText;
        this.secondTitle = secondTitle;
        this.firstTitle = firstTitle;
        this.yesButton = yesButton;
        this.thirdTitle = thirdTitle;
        this.noButton = noButton;
    }

    public static AlarmTimerSwitchTestDialogBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and may be null. The
        // caller must add the returned root itself.
        View rootView = inflater.inflate(R.layout.dialog_switch_test_description_for_alarm_timer, parent, false);
        int id;
        // Each step sets id before its lookup, so after a break id still holds the step that
        // failed. For example, if R.id.no yields null, the exception names that id and the later
        // lookups never run.
        missingId: {
            id = R.id.lineTop;
            View lineTop = b_2.j(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.loading;
            // The cast runs before the null check. A view with this id but of another class throws
            // ClassCastException rather than the missing-view exception, while a null passes the
            // cast and is caught just below.
            ProgressBar loading = (ProgressBar) b_2.j(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = (TextView) b_2.j(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.pleaseWait;
            TextView pleaseWait = (TextView) b_2.j(rootView, id);
            if (pleaseWait == null) {
                break missingId;
            }

            id = R.id.program;
            ConstraintLayout program = (ConstraintLayout) b_2.j(rootView, id);
            if (program == null) {
                break missingId;
            }

            // The root needs no lookup. It doubles as rootLayout, and the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.title1;
            AutofitTextView title1 = (AutofitTextView) b_2.j(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = (TextView) b_2.j(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            AutofitTextView title3 = (AutofitTextView) b_2.j(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = (TextView) b_2.j(rootView, id);
            if (yes == null) {
                break missingId;
            }

            return new AlarmTimerSwitchTestDialogBinding((ConstraintLayout) rootView, loading, no, pleaseWait, program,
                    rootLayout, title1, title2, title3, yes);
        }
        // Only a break reaches this line, so id is the first required id that was not found.
        // getResourceName renders it as a package:type/name string for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
