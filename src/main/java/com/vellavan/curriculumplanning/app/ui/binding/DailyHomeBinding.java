/*
 * Binds the daily home layout. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id and either builds the binding or throws, naming the
 * first missing id. The constructor stores each view once, plus aliases: rootLayout for the root,
 * and firstTab and secondTab for the txtDone and txtProgram labels, so callers using either name
 * reach the same view.
 */
package com.vellavan.curriculumplanning.app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.customViewPager.CustomViewPager;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/fragment_daily_home.xml} (DailyHomeFragment, which names it
 * {@code FragmentDailyHomeBinding}): the done / program tabs with their pager. {@code firstTab} and
 * {@code secondTab} are the two tab labels {@code txtDone} and {@code txtProgram}, {@code
 * rootLayout} the root.
 */
public final class DailyHomeBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, while rootLayout gives public access to the same
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Kept as a plain View, so bind checks only that a view with this id exists, not its class.
     */
    public final View btnNextTime;

    public final View btnPreviousTime;

    public final FloatingActionButton fab;

    public final AppCompatImageView icLeft;

    public final AppCompatImageView icRight;

    public final View indicator;

    public final TextView selectFromRoutineProgram;

    public final TabLayout tabLayout;

    public final TextView txtDone;

    public final AutofitTextView txtHistoryDaily;

    public final TextView txtProgram;

    public final CustomViewPager viewPager;

    /**
     * Alias of txtDone, copied from it in the constructor; not a separate view.
     */
    public final TextView firstTab;

    public final TextView secondTab;

    /**
     * Same object as rootView.
     */
    public final CoordinatorLayout rootLayout;

    public DailyHomeBinding(
            CoordinatorLayout rootView, View btnNextTime, View btnPreviousTime,
            FloatingActionButton fab, AppCompatImageView icLeft, AppCompatImageView icRight,
            View indicator, TextView selectFromRoutineProgram, TabLayout tabLayout,
            TextView txtDone, AutofitTextView txtHistoryDaily, TextView txtProgram,
            CustomViewPager viewPager) {
        this.rootView = rootView;
        this.btnNextTime = btnNextTime;
        this.btnPreviousTime = btnPreviousTime;
        this.fab = fab;
        this.icLeft = icLeft;
        this.icRight = icRight;
        this.indicator = indicator;
        this.selectFromRoutineProgram = selectFromRoutineProgram;
        this.tabLayout = tabLayout;
        this.txtDone = txtDone;
        this.txtHistoryDaily = txtHistoryDaily;
        this.txtProgram = txtProgram;
        this.viewPager = viewPager;
        // These copies must follow the assignments of txtDone and txtProgram, because reading a
        // blank final before it is definitely assigned does not compile.
        this.rootLayout = rootView;
        this.firstTab = this.txtDone;
        this.secondTab = this.txtProgram;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DailyHomeBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach means the root's layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    public static DailyHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and then added by hand, so root stays the layout's own root
        // instead of the parent that an attaching inflate returns.
        View root = inflater.inflate(R.layout.fragment_daily_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static DailyHomeBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        // Each failed lookup breaks out of this labelled block, and only a complete set reaches
        // the return inside it.
        missingId: {
            // Lookups run in field order, and the first missing one ends the search, so only one
            // id is reported even if several are absent.
            id = R.id.btnNextTime;
            View btnNextTime = ViewBindings.findChildViewById(rootView, id);
            if (btnNextTime == null) {
                break missingId;
            }

            id = R.id.btnPreviousTime;
            View btnPreviousTime = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousTime == null) {
                break missingId;
            }

            id = R.id.fab;
            // The generic result is cast to the declared type, so a view of another class under
            // this id throws ClassCastException.
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.icLeft;
            AppCompatImageView icLeft = ViewBindings.findChildViewById(rootView, id);
            if (icLeft == null) {
                break missingId;
            }

            id = R.id.icRight;
            AppCompatImageView icRight = ViewBindings.findChildViewById(rootView, id);
            if (icRight == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.selectFromRoutineProgram;
            TextView selectFromRoutineProgram = ViewBindings.findChildViewById(rootView, id);
            if (selectFromRoutineProgram == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.txtDone;
            TextView txtDone = ViewBindings.findChildViewById(rootView, id);
            if (txtDone == null) {
                break missingId;
            }

            id = R.id.txtHistoryDaily;
            AutofitTextView txtHistoryDaily = ViewBindings.findChildViewById(rootView, id);
            if (txtHistoryDaily == null) {
                break missingId;
            }

            id = R.id.txtProgram;
            TextView txtProgram = ViewBindings.findChildViewById(rootView, id);
            if (txtProgram == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, and a root of another class throws
            // ClassCastException here.
            return new DailyHomeBinding(
                    (CoordinatorLayout) rootView, btnNextTime, btnPreviousTime, fab, icLeft,
                    icRight, indicator, selectFromRoutineProgram, tabLayout, txtDone,
                    txtHistoryDaily, txtProgram, viewPager);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
