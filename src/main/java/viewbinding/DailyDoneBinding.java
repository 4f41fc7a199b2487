/*
 * Binds the views of the daily-done layout: inflate inflates the layout and hands its root to
 * bind, which looks up each required child by id in a fixed order. The first lookup that finds
 * nothing stops the walk and throws with that view's resource name, so a binding object is only
 * built once every view exists. The root must be a SwipeRefreshLayout, and it serves as both the
 * root and the swipeRefreshLayout field.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/fragment_daily_done.xml} (DailyDoneFragment, the done page of
 * the daily tabs). {@code swipeRefreshLayout} is the root.
 */
public final class DailyDoneBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppCompatImageView imgDefault;

    public final RecyclerView rv;

    public final AutofitTextView txtDefault1;

    public final AutofitTextView txtDefault2;

    public DailyDoneBinding(
            SwipeRefreshLayout rootView, Guideline gl1, AppCompatImageView imgDefault,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView rv, AutofitTextView txtDefault1,
            AutofitTextView txtDefault2) {
        this.rootView = rootView;
        // The swipeRefreshLayout field takes rootView; bind passes the same cast root for both
        // arguments, so the field and getRoot() give one view.
        this.swipeRefreshLayout = rootView;
        this.imgDefault = imgDefault;
        this.rv = rv;
        this.txtDefault1 = txtDefault1;
        this.txtDefault2 = txtDefault2;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static DailyDoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DailyDoneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params; the view is
        // added below only on request, and then parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_daily_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static DailyDoneBinding bind(View rootView) {
        // Holds the id last tried, so after a break it names the view that was missing.
        int id;
        // Any null lookup breaks out of this labelled block to the throw below; only a complete
        // set returns from inside it.
        missingId: {
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.img_default;
            AppCompatImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
            if (imgDefault == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.txt_default1;
            AutofitTextView txtDefault1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDefault1 == null) {
                break missingId;
            }

            id = R.id.txt_default2;
            AutofitTextView txtDefault2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDefault2 == null) {
                break missingId;
            }

            // The casts throw ClassCastException when the given root is not a SwipeRefreshLayout.
            return new DailyDoneBinding(
                    (SwipeRefreshLayout) rootView, gl1, imgDefault, (SwipeRefreshLayout) rootView,
                    rv, txtDefault1, txtDefault2);
        }
        // The message carries the full resource name of the missing id, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
