/*
 * Binds the fragment_detail_done layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up eight child views by id in a fixed order and only then calls
 * the constructor. The constructor stores each view and copies refresh, rv and parentTrash into
 * alias fields, so both names of each pair point at the same object. A missing id makes bind throw
 * a NullPointerException naming that resource, and the root must be a ConstraintLayout for the
 * final cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_detail_done.xml} (SelteTixFragment, the records of
 * one activity). {@code timeLabel} and {@code valueLabel} are the column heads {@code c1} and
 * {@code c2}; {@code swipeRefreshLayout}, {@code recyclerView} and {@code emptyView} are {@code
 * refresh}, {@code rv} and the trash bar {@code parentTrash}.
 */
public final class SelteTixBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView back;

    public final TextView timeLabel;

    public final TextView valueLabel;

    public final ConstraintLayout parentTrash;

    public final SwipeRefreshLayout refresh;

    public final RecyclerView rv;

    public final TextView textTitle;

    public final ConstraintLayout title;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    public final View emptyView;

    public SelteTixBinding(
            ConstraintLayout root, AppCompatImageView back, TextView timeLabel,
            TextView valueLabel, ConstraintLayout parentTrash, SwipeRefreshLayout refresh,
            RecyclerView rv, TextView textTitle, ConstraintLayout title) {
        this.rootView = root;
        this.back = back;
        this.timeLabel = timeLabel;
        this.valueLabel = valueLabel;
        this.parentTrash = parentTrash;
        this.refresh = refresh;
        this.rv = rv;
        this.textTitle = textTitle;
        this.title = title;
        // These three lines read fields assigned above, so they must stay after those assignments;
        // reading a blank final field before it is assigned does not compile.
        this.swipeRefreshLayout = this.refresh;
        this.recyclerView = this.rv;
        this.emptyView = this.parentTrash;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static SelteTixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelteTixBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, so it returns the layout's own root for
        // both flag values, which is what bind needs. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_detail_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static SelteTixBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the first missing
        // view in lookup order. If both c1 and rv are absent, the message names c1.
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.c1;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.c2;
            TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
            if (valueLabel == null) {
                break missingId;
            }

            id = R.id.parentTrash;
            ConstraintLayout parentTrash = ViewBindings.findChildViewById(rootView, id);
            if (parentTrash == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout
            // throws a ClassCastException here instead of the missing-view error.
            return new SelteTixBinding(
                    (ConstraintLayout) rootView, back, timeLabel, valueLabel, parentTrash, refresh,
                    rv, textTitle, title);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and can itself throw if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
