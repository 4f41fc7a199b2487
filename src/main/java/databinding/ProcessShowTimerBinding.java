/*
 * Binds the running-timer layout's views to typed fields so the fragment need not look them up
 * itself. inflate builds the view tree and hands its root to bind, which looks up eleven views in
 * a fixed order and stops at the first one that is missing. The constructor then finds six more
 * views itself, so calling it directly with any root can also throw. getRoot returns that same
 * root, which must be a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/fragment_process_show_timer.xml} (ShowProcessTimerFragment,
 * the running study timer). {@code timeDaysTextview} is the stopwatch text {@code
 * timeAllStopWatch}; the button icons and the overlay are looked up under the root.
 */
public final class ProcessShowTimerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView btnClose2;

    public final FrameLayout btnContinue;

    public final FrameLayout btnRegister;

    public final FrameLayout btnReset;

    public final FrameLayout btnStart;

    public final FrameLayout btnStop;

    public final AutofitTextView changeTypeStudy;

    public final AutofitTextView nameActive;

    public final TextView timeAllStopWatch;

    public final AutofitTextView txtTitle;

    public final TextView typeStudyActivity;

    public final AppCompatImageView icEdit;

    public final AppCompatImageView icPlay;

    public final AppCompatImageView icStop;

    public final AppCompatImageView icStopPlay;

    public final AppCompatImageView icType;

    public final View overlayView;

    public final TextView timeDaysTextview;

    public ProcessShowTimerBinding(
            ConstraintLayout root, AppCompatImageView btnClose2, FrameLayout btnContinue,
            FrameLayout btnRegister, FrameLayout btnReset, FrameLayout btnStart,
            FrameLayout btnStop, AutofitTextView changeTypeStudy, AutofitTextView nameActive,
            TextView timeAllStopWatch, AutofitTextView txtTitle, TextView typeStudyActivity) {
        this.rootView = root;
        this.btnClose2 = btnClose2;
        this.btnContinue = btnContinue;
        this.btnRegister = btnRegister;
        this.btnReset = btnReset;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.changeTypeStudy = changeTypeStudy;
        this.nameActive = nameActive;
        this.timeAllStopWatch = timeAllStopWatch;
        this.txtTitle = txtTitle;
        this.typeStudyActivity = typeStudyActivity;
        // These six are resolved inside the constructor, not in bind, so any root passed in must
        // also contain icEdit, icPlay, icStop, icStopPlay, icType and overlayView, or construction
        // throws a NullPointerException naming the first one missing.
        this.icEdit = requireChild(root, R.id.icEdit);
        this.icPlay = requireChild(root, R.id.icPlay);
        this.icStop = requireChild(root, R.id.icStop);
        this.icStopPlay = requireChild(root, R.id.icStopPlay);
        this.icType = requireChild(root, R.id.icType);
        this.overlayView = requireChild(root, R.id.overlayView);
        // Holds the same object as timeAllStopWatch, so text set through either field appears in
        // the one stopwatch view.
        this.timeDaysTextview = this.timeAllStopWatch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProcessShowTimerBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // element, so the caller must size the root or add it to a container itself.
        return inflate(inflater, null, false);
    }

    public static ProcessShowTimerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies the parent's layout params but
        // returns the layout's own root. With true, inflate would return the parent, and bind
        // would then search from the wrong view. When attachToParent is true, parent must not be
        // null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_process_show_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static ProcessShowTimerBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves this labeled block with id still set to the view that was not
        // found. For example, if btnReset is absent, id holds R.id.btnReset when control reaches
        // the throw below, and the views after it are never looked up.
        missingId: {
            id = R.id.btnClose2;
            AppCompatImageView btnClose2 = ViewBindings.findChildViewById(rootView, id);
            if (btnClose2 == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            FrameLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            FrameLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.btnReset;
            FrameLayout btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btnStart;
            FrameLayout btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnStop;
            FrameLayout btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.changeTypeStudy;
            AutofitTextView changeTypeStudy = ViewBindings.findChildViewById(rootView, id);
            if (changeTypeStudy == null) {
                break missingId;
            }

            id = R.id.nameActive;
            AutofitTextView nameActive = ViewBindings.findChildViewById(rootView, id);
            if (nameActive == null) {
                break missingId;
            }

            id = R.id.timeAllStopWatch;
            TextView timeAllStopWatch = ViewBindings.findChildViewById(rootView, id);
            if (timeAllStopWatch == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AutofitTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.typeStudyActivity;
            TextView typeStudyActivity = ViewBindings.findChildViewById(rootView, id);
            if (typeStudyActivity == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException, not with the missing-view error.
            return new ProcessShowTimerBinding(
                    (ConstraintLayout) rootView, btnClose2, btnContinue, btnRegister, btnReset,
                    btnStart, btnStop, changeTypeStudy, nameActive, timeAllStopWatch, txtTitle,
                    typeStudyActivity);
        }
        // getResourceName returns the full "package:type/entry" form of the id, so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * T is inferred from the field the result is assigned to, so a view with the right id but the
     * wrong class fails with a ClassCastException at that assignment, not here.
     */
    private static <T extends View> T requireChild(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
