/*
 * Gives typed access to a header text, a RecyclerView and a footer text, and when built by bind
 * also to the root and the yes/no buttons. bind looks up each id in turn with
 * ViewBindings.findChildViewById and leaves a labeled block at the first null, so the
 * NullPointerException names that id. Both public paths funnel into one private constructor, the
 * only place where fields are assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * The rootView, passed second, is not kept. Argument order differs from field order.
 * {@link #bind(View)} binds {@code res/layout/fragment_show_conflict_program_dialog.xml}
 * (ConflictListDialog) and also keeps its root and yes/no buttons.
 */
public final class ListHeaderBinding {
    public final TextView footerText;

    public final TextView headerText;

    public final RecyclerView recyclerList;

    /**
     * Null when built through the public constructor; only bind fills root, yes and no.
     */
    public final ConstraintLayout root;

    public final TextView yes;

    public final TextView no;

    public ListHeaderBinding(TextView footerText, ConstraintLayout rootView,
                             RecyclerView recyclerList, TextView headerText) {
        // Delegates with nulls for root, yes and no, so every final field is still assigned
        // exactly once through the private constructor.
        this(footerText, recyclerList, headerText, null, null, null);
    }

    private ListHeaderBinding(TextView footerText, RecyclerView recyclerList, TextView headerText,
                              ConstraintLayout root, TextView yes, TextView no) {
        this.footerText = footerText;
        this.recyclerList = recyclerList;
        this.headerText = headerText;
        this.root = root;
        this.yes = yes;
        this.no = no;
    }

    /**
     * Finds the conflict list dialog's views under {@code rootView}; throws when one is missing.
     */
    public static ListHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerText;
            // findChildViewById is generic, so no explicit cast is written. The assignment target
            // decides the returned type.
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            return new ListHeaderBinding(footerText, recyclerList, headerText,
                    (ConstraintLayout) rootView, yes, no);
        }
        // Labels and local variables live in separate namespaces, so this name does not clash with
        // the block label above. id still holds the first id that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
