package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

/**
 * The app's binding that stands under this name for two layouts: the rows of
 * {@code item_alarm_conflict} (AlarmConflictAdapter builds it with the public constructor; the
 * row views are set) and the save sheet {@code fragment_save_routine_dialog} (SaveRoutineDialog
 * uses {@link #bind(View)}; the sheet views are set, {@code progressBar} being {@code loading} and
 * {@code actionView} the button bar {@code program}). The views of the other layout are null.
 */
public final class SaveRoutineDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final View border;

    public final TextView nameText;

    public final View detailText;

    public final TextView yes;

    public final TextView no;

    public final ProgressBar loading;

    /**
     * Same view as loading, typed as View; null on a row.
     */
    public final View progressBar;

    /**
     * The sheet's button bar program; null on a row.
     */
    public final View actionView;

    /** A row of {@code item_alarm_conflict}; the two guidelines are only required to exist. */
    public SaveRoutineDialogBinding(ConstraintLayout rootView, View border,
            Guideline gl1, Guideline gl2, TextView name,
            ConstraintLayout rootLayout, AutofitTextView txtDetail) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.border = border;
        this.nameText = name;
        this.detailText = txtDetail;
        // The sheet fields stay null for a row; callers must know which layout they hold.
        this.yes = null;
        this.no = null;
        this.loading = null;
        this.progressBar = null;
        this.actionView = null;
    }

    private SaveRoutineDialogBinding(ConstraintLayout rootView, ProgressBar loading,
            TextView no, ConstraintLayout program, TextView yes) {
        this.rootView = rootView;
        // The row fields stay null for the sheet.
        this.rootLayout = null;
        this.border = null;
        this.nameText = null;
        this.detailText = null;
        this.yes = yes;
        this.no = no;
        this.loading = loading;
        // progressBar and loading are one view, so showing or hiding either affects both.
        this.progressBar = loading;
        this.actionView = program;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SaveRoutineDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SaveRoutineDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root comes back; attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_save_routine_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of {@code fragment_save_routine_dialog} under {@code rootView}; throws when
     * one is missing.
     */
    public static SaveRoutineDialogBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after the block it names the first missing view.
        missingId: {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.program;
            ConstraintLayout program = ViewBindings.findChildViewById(rootView, id);
            if (program == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The sheet's root must be a ConstraintLayout or the cast throws ClassCastException.
            return new SaveRoutineDialogBinding((ConstraintLayout) rootView, loading, no, program,
                    yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
