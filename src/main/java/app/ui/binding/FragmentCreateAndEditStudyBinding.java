/*
 * Binds the create-or-edit-study layout, resolving eight views by ID under its ConstraintLayout
 * root. bind checks them in the order written in its body and throws on the first one absent, so
 * an instance never holds a null view. Five alias fields point at views already bound under their
 * layout names: editText, errorText and loadingView, plus contentView and actionView, which both
 * refer to the program container. Code may use either name for the same view object.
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
import com.vellavan.customview.loadingProcess.LoadingProcess;

/**
 * View binding for {@code res/layout/fragment_create_and_edit_study_activity.xml}
 * (CreateAndEditStudyDialog, creating or editing a study). {@code editText}, {@code errorText},
 * {@code loadingView} and {@code contentView} / {@code actionView} are {@code edNameStudy}, {@code
 * warningTxt}, {@code loading} and {@code program} under the names other callers use.
 */
public final class FragmentCreateAndEditStudyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    public final ConstraintLayout root;

    public final EditText edNameStudy;

    public final ProgressBar loading;

    /**
     * LoadingProcess is a custom view type. bind finds it by the loadingProcess ID in the same way
     * as the stock views.
     */
    public final LoadingProcess loadingProcess;

    /**
     * Container that both contentView and actionView alias.
     */
    public final ConstraintLayout program;

    public final TextView register;

    public final TextView typePrivate;

    public final TextView typePublic;

    public final TextView warningTxt;

    public final EditText editText;

    public final TextView errorText;

    public final View loadingView;

    /**
     * contentView and actionView are both set to program, so any change made through one, such as
     * hiding it, shows through the other.
     */
    public final View contentView;

    public final View actionView;

    /**
     * Private: instances only come from bind, which guarantees that every argument is non-null.
     */
    private FragmentCreateAndEditStudyBinding(
            ConstraintLayout rootView, ConstraintLayout root, EditText edNameStudy,
            ProgressBar loading, LoadingProcess loadingProcess, ConstraintLayout program,
            TextView register, TextView typePrivate, TextView typePublic, TextView warningTxt) {
        this.rootView = rootView;
        this.root = root;
        this.edNameStudy = edNameStudy;
        this.loading = loading;
        this.loadingProcess = loadingProcess;
        this.program = program;
        this.register = register;
        this.typePrivate = typePrivate;
        this.typePublic = typePublic;
        this.warningTxt = warningTxt;
        // The aliases reuse the arguments already stored, so each alias and its source field hold
        // the same reference.
        this.editText = edNameStudy;
        this.errorText = warningTxt;
        this.loadingView = loading;
        this.contentView = program;
        this.actionView = program;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateAndEditStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateAndEditStudyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent.
        View root = inflater.inflate(
                R.layout.fragment_create_and_edit_study_activity, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static FragmentCreateAndEditStudyBinding bind(View rootView) {
        // Holds the ID currently being resolved, so the throw below reports the first missing
        // view.
        int id;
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

            id = R.id.loadingProcess;
            // The generic lookup takes the type of the declared variable. A view with this ID but
            // of another class throws ClassCastException rather than the missing-view error.
            LoadingProcess loadingProcess = ViewBindings.findChildViewById(rootView, id);
            if (loadingProcess == null) {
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

            id = R.id.typePrivate;
            TextView typePrivate = ViewBindings.findChildViewById(rootView, id);
            if (typePrivate == null) {
                break missingId;
            }

            id = R.id.typePublic;
            TextView typePublic = ViewBindings.findChildViewById(rootView, id);
            if (typePublic == null) {
                break missingId;
            }

            id = R.id.warningTxt;
            TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningTxt == null) {
                break missingId;
            }

            // Casting the root twice fills rootView and root with one object. A root of another
            // type throws ClassCastException.
            return new FragmentCreateAndEditStudyBinding(
                    (ConstraintLayout) rootView, (ConstraintLayout) rootView, edNameStudy, loading,
                    loadingProcess, program, register, typePrivate, typePublic, warningTxt);
        }
        // Reports the resource name of the ID that broke out, for example one ending in
        // id/warningTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
