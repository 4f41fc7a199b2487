/*
 * Binds one item_show_activity view: a name TextView plus delete and edit image views. inflate
 * creates the item detached, checks each required id in order, and throws a NullPointerException
 * naming the first id not found. On success it passes the root as both rootView and itemLayout.
 * The second constructor maps a Guideline to delete and a ProgressBar to edit, which is why those
 * fields are plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;

import cd.b_2;

public final class ItemShowActivityBinding {
    public final ConstraintLayout rootView;

    public final View delete;

    public final View edit;

    public final ConstraintLayout itemLayout;

    public final TextView nameActive;

    /**
     * Unlike most bindings in this package, this constructor stores rootView, so the root stays
     * reachable.
     */
    public ItemShowActivityBinding(ConstraintLayout rootView,
                                   AppCompatImageView delete,
                                   AppCompatImageView edit,
                                   TextView nameActive,
                                   ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.nameActive = nameActive;
        this.itemLayout = itemLayout;
    }

    // Used by another layout that shares these fields.
    public ItemShowActivityBinding(ConstraintLayout rootView,
                                   Guideline delete,
                                   ProgressBar edit,
                                   ConstraintLayout itemLayout,
                                   TextView nameActive) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.itemLayout = itemLayout;
        this.nameActive = nameActive;
    }

    public static ItemShowActivityBinding inflate(LayoutInflater inflater,
                                                  android.view.ViewGroup parent) {
        // Inflated with attachToParent false, so parent, when given, supplies only layout params.
        // The caller adds the returned rootView itself.
        View root = inflater.inflate(R.layout.item_show_activity, parent, false);
        int id;
        missingId: {
            id = R.id.border1;
            View border1 = b_2.j(root, id);
            if (border1 == null) {
                break missingId;
            }

            id = R.id.delete;
            AppCompatImageView delete = (AppCompatImageView) b_2.j(root, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            AppCompatImageView edit = (AppCompatImageView) b_2.j(root, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.nameActive;
            TextView nameActive = (TextView) b_2.j(root, id);
            if (nameActive == null) {
                break missingId;
            }

            // The root is cast without a lookup. Since both rootView and itemLayout receive this
            // object, either field addresses the whole item.
            ConstraintLayout itemLayout = (ConstraintLayout) root;
            return new ItemShowActivityBinding(itemLayout, delete, edit, nameActive, itemLayout);
        }
        // id is the last value set before the break. For example, it is R.id.edit if delete was
        // found but edit was not.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
