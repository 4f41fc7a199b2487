/*
 * Binds the save-alarm dialog layout. bind looks up six views by ID under the given root and
 * throws, naming the first one missing. Otherwise it builds an instance whose fields are all
 * final. Three extra fields re-expose yes, no and loading as plain Views, so code that knows the
 * dialog only through generic save, cancel and loading handles reaches the very same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_save_alarm_performed_dialog.xml}
 * (SavePerformedAlarmDialogFragment). {@code saveButton}, {@code cancelButton} and {@code
 * loadingView} are {@code yes}, {@code no} and {@code loading}.
 */
public final class DialogSaveBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root twice. It is public, while
     * rootView is reachable only through getRoot.
     */
    public final ConstraintLayout root;

    public final ProgressBar loading;

    public final TextView name;

    public final TextView no;

    public final TextView title;

    public final TextView txtDetail;

    public final TextView yes;

    /**
     * Alias of yes, set in the constructor. bind makes no separate lookup for it.
     */
    public final View saveButton;

    /**
     * Alias of no, set in the constructor.
     */
    public final View cancelButton;

    /**
     * Alias of loading, typed only as View.
     */
    public final View loadingView;

    /**
     * Private, so instances come only from bind, which has already rejected a null for every
     * argument.
     */
    private DialogSaveBinding(
            ConstraintLayout rootView, ConstraintLayout root, ProgressBar loading, TextView name,
            TextView no, TextView title, TextView txtDetail, TextView yes) {
        this.rootView = rootView;
        this.root = root;
        this.loading = loading;
        this.name = name;
        this.no = no;
        this.title = title;
        this.txtDetail = txtDetail;
        this.yes = yes;
        // The aliases take the constructor arguments rather than new lookups, so each pair shares
        // one view instance and a change through either name shows in both.
        this.saveButton = yes;
        this.cancelButton = no;
        this.loadingView = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSaveBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout root itself; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_save_alarm_performed_dialog, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static DialogSaveBinding bind(View rootView) {
        // Tracks the ID being looked up, so after a break it is the first missing view.
        int id;
        missingId: {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtDetail;
            TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtDetail == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root is cast twice, filling both rootView and root. A root that is not a
            // ConstraintLayout throws ClassCastException here, only after all six lookups have
            // succeeded.
            return new DialogSaveBinding(
                    (ConstraintLayout) rootView, (ConstraintLayout) rootView, loading, name, no,
                    title, txtDetail, yes);
        }
        // Maps the ID to its resource name for the message. For example, a missing yes view yields
        // a name ending in id/yes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
