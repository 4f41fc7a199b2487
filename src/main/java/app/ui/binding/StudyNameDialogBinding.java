/*
 * Binds the fragment_create_and_edit_no_study_activity layout. inflate builds the tree and passes
 * its root to bind, which requires six child views by id before calling the private constructor.
 * The constructor fills each alias field from its own arguments rather than from other fields, so
 * the order of those assignments does not matter. The root is kept twice: as the private rootView
 * behind getRoot and as the public root, both the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_create_and_edit_no_study_activity.xml}
 * (StudyNameDialog, naming a non-study activity). {@code edName} / {@code nameInput}, {@code
 * txtError} / {@code errorText}, {@code loadingView} and {@code actionView} are {@code
 * edNameStudy}, {@code warningTxt}, {@code loading} and {@code program} under the names other
 * callers use.
 */
public final class StudyNameDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout root;

    public final EditText edNameStudy;

    public final ProgressBar loading;

    public final ConstraintLayout parentDialog;

    public final ConstraintLayout program;

    public final TextView register;

    public final TextView warningTxt;

    public final EditText edName;

    public final EditText nameInput;

    public final TextView txtError;

    public final TextView errorText;

    /**
     * Typed as plain View, so callers holding loadingView or actionView reach only View methods on
     * the ProgressBar and the ConstraintLayout behind them.
     */
    public final View loadingView;

    public final View actionView;

    /**
     * Private, so code outside this class gets an instance only through inflate or bind. Each
     * field is non-null once bind returns.
     */
    private StudyNameDialogBinding(
            ConstraintLayout rootView, ConstraintLayout root, EditText edNameStudy,
            ProgressBar loading, ConstraintLayout parentDialog, ConstraintLayout program,
            TextView register, TextView warningTxt) {
        this.rootView = rootView;
        this.root = root;
        this.edNameStudy = edNameStudy;
        this.loading = loading;
        this.parentDialog = parentDialog;
        this.program = program;
        this.register = register;
        this.warningTxt = warningTxt;
        this.edName = edNameStudy;
        this.nameInput = edNameStudy;
        this.txtError = warningTxt;
        this.errorText = warningTxt;
        this.loadingView = loading;
        this.actionView = program;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StudyNameDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StudyNameDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the call returns this layout's root, which bind casts to
        // ConstraintLayout. Attaching to a non-null parent follows only when asked.
        View root = inflater.inflate(
                R.layout.fragment_create_and_edit_no_study_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static StudyNameDialogBinding bind(View rootView) {
        int id;
        // The block keeps the last id tried, and a break jumps past the constructor call with id
        // on the first missing view. For example, it names parentDialog when both parentDialog and
        // register are absent.
        missingId: {
            id = R.id.edNameStudy;
            EditText edNameStudy = ViewBindings.findChildViewById(rootView, id);
            if (edNameStudy == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.parentDialog;
            ConstraintLayout parentDialog = ViewBindings.findChildViewById(rootView, id);
            if (parentDialog == null) {
                break missingId;
            }

            id = R.id.program;
            ConstraintLayout program = ViewBindings.findChildViewById(rootView, id);
            if (program == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.warningTxt;
            TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningTxt == null) {
                break missingId;
            }

            // rootView is cast once for rootView and once for root; a root of another class fails
            // here with a ClassCastException.
            return new StudyNameDialogBinding(
                    (ConstraintLayout) rootView, (ConstraintLayout) rootView, edNameStudy, loading,
                    parentDialog, program, register, warningTxt);
        }
        // getResourceName gives the package:type/entry name of the id that stopped the lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
