/*
 * Binds one row of the OS list. bind resolves four views by ID under the row's ConstraintLayout
 * and throws, naming the first one missing. The row root itself is exposed three ways: as rootView
 * through getRoot, as root and as itemLayout. All three are the same object when bind builds the
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/item_os_android.xml} (a row of OsAdapter).
 */
public final class ItemOsAndroidBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Assigned from rootView in the constructor, not from the root parameter.
     */
    public final ConstraintLayout root;
    public final FrameLayout btnTime;
    public final Guideline gl3;
    public final AppCompatImageView iconTime;
    /**
     * Filled from the constructor's root argument rather than a lookup; bind passes the cast row
     * root for it.
     */
    public final ConstraintLayout itemLayout;
    public final TextView txtTime;

    /**
     * The parameter order differs from the field order: the fifth argument becomes itemLayout, and
     * root is always taken from rootView.
     */
    public ItemOsAndroidBinding(
            ConstraintLayout rootView, FrameLayout btnTime, Guideline gl3,
            AppCompatImageView iconTime, ConstraintLayout root, TextView txtTime) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnTime = btnTime;
        this.gl3 = gl3;
        this.iconTime = iconTime;
        this.itemLayout = root;
        this.txtTime = txtTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemOsAndroidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOsAndroidBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the row root; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_os_android, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static ItemOsAndroidBinding bind(View rootView) {
        // Tracks the current lookup's ID, so a break leaves the first missing one for the message.
        int id;
        missingId: {
            id = R.id.btnTime;
            FrameLayout btnTime = ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.gl3;
            // A Guideline with this ID must exist for the row to bind, even though a Guideline
            // only positions other views and is not drawn.
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.iconTime;
            AppCompatImageView iconTime = ViewBindings.findChildViewById(rootView, id);
            if (iconTime == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The root is cast and passed twice, for rootView and for the root parameter that
            // becomes itemLayout.
            return new ItemOsAndroidBinding(
                    (ConstraintLayout) rootView, btnTime, gl3, iconTime,
                    (ConstraintLayout) rootView, txtTime);
        }
        // The message carries the resource name of the missing ID, for example one ending in
        // id/iconTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
