/*
 * Binds the daily program page, whose root is a SwipeRefreshLayout that wraps a RecyclerView plus
 * a placeholder image and two texts. bind looks up four IDs and throws with the first one missing,
 * then hands the views to the public constructor. The field names differ from the IDs: rv becomes
 * recyclerView, and the snake_case default IDs become camelCase fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_daily_program.xml} (ProgramListFragment, the program
 * page of the daily tabs).
 */
public final class ProgramListBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    /**
     * The same SwipeRefreshLayout as rootView, so it is the object getRoot returns.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppCompatImageView imgDefault;

    public final RecyclerView recyclerView;

    public final TextView txtDefault1;

    public final TextView txtDefault2;

    /**
     * Public, and it stores arguments as given, so the null checks apply only when bind builds the
     * instance.
     */
    public ProgramListBinding(
            SwipeRefreshLayout rootView, AppCompatImageView imgDefault,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TextView txtDefault1,
            TextView txtDefault2) {
        this.rootView = rootView;
        // Copied from rootView, not from the swipeRefreshLayout argument; bind passes the same
        // cast root in both places.
        this.swipeRefreshLayout = rootView;
        this.imgDefault = imgDefault;
        this.recyclerView = recyclerView;
        this.txtDefault1 = txtDefault1;
        this.txtDefault2 = txtDefault2;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static ProgramListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgramListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the SwipeRefreshLayout root.
        View root = inflater.inflate(R.layout.fragment_daily_program, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static ProgramListBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so a break leaves the first missing view's ID.
        int id;
        missingId: {
            id = R.id.img_default;
            AppCompatImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
            if (imgDefault == null) {
                break missingId;
            }

            // The list is found under the ID rv and stored as recyclerView.
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_default1;
            TextView txtDefault1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDefault1 == null) {
                break missingId;
            }

            id = R.id.txt_default2;
            TextView txtDefault2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDefault2 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. A root that is not a SwipeRefreshLayout
            // throws ClassCastException at these casts.
            return new ProgramListBinding(
                    (SwipeRefreshLayout) rootView, imgDefault, (SwipeRefreshLayout) rootView,
                    recyclerView, txtDefault1, txtDefault2);
        }
        // Reports the resource name of the missing ID, for example one ending in id/txt_default2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
