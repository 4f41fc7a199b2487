/*
 * Binds the fifteen child views of the analysis home layout to typed fields, with five further
 * fields naming the same views as other callers do. inflate builds the view tree and passes it to
 * bind, which looks up each view by id, stops at the first one absent and throws with its resource
 * name. Otherwise bind builds the binding, whose getRoot returns the top CoordinatorLayout. The
 * constructor is public, so a binding can also be built from views a caller supplies.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_analyze_home.xml} (AnalyzeHomeFragment). {@code
 * emptyView}, {@code recyclerView}, {@code tabOneText} and {@code tabTwoText} are {@code
 * defaultEmpty}, {@code rvData}, {@code study} and {@code noStudy} under the names other callers
 * use; {@code monthly} is the range label {@code titleTimeAnalyze}.
 */
public final class AnalyzeHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to CoordinatorLayout, so the layout's
     * root must be one.
     */
    private final CoordinatorLayout rootView;

    public final View btnLeft;

    public final View btnRight;

    public final ConstraintLayout btnTimeAnalyze;

    public final ConstraintLayout btnTypeAnalyze;

    public final AppCompatImageView createPdf;

    /**
     * Empty-state container; also reachable as emptyView.
     */
    public final ConstraintLayout defaultEmpty;

    public final AppCompatImageView icLeft;

    public final AppCompatImageView icRight;

    public final AppCompatImageView imgAnalytic;

    public final TextView noStudy;

    /**
     * List of the analysis rows; also reachable as recyclerView.
     */
    public final RecyclerView rvData;

    public final TextView study;

    public final TextView titleTimeAnalyze;

    public final TextView titleTimeSelect;

    public final TextView titleTypeAnalyze;

    /**
     * Same object as titleTimeAnalyze, assigned in the constructor, not looked up on its own.
     */
    public final TextView monthly;

    /**
     * Same object as defaultEmpty but typed View, so ConstraintLayout calls still need
     * defaultEmpty.
     */
    public final View emptyView;

    /**
     * Same object as rvData, so setting an adapter through either name sets it on the one list.
     */
    public final RecyclerView recyclerView;

    /**
     * tabOneText is the study label and tabTwoText the noStudy label.
     */
    public final TextView tabOneText;

    public final TextView tabTwoText;

    /**
     * Public, unlike the look-up path: it checks nothing, so a caller that passes null leaves that
     * field and its second name null.
     */
    public AnalyzeHomeBinding(
            CoordinatorLayout rootView, View btnLeft, View btnRight,
            ConstraintLayout btnTimeAnalyze, ConstraintLayout btnTypeAnalyze,
            AppCompatImageView createPdf, ConstraintLayout defaultEmpty, AppCompatImageView icLeft,
            AppCompatImageView icRight, AppCompatImageView imgAnalytic, TextView noStudy,
            RecyclerView rvData, TextView study, TextView titleTimeAnalyze,
            TextView titleTimeSelect, TextView titleTypeAnalyze) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnTimeAnalyze = btnTimeAnalyze;
        this.btnTypeAnalyze = btnTypeAnalyze;
        this.createPdf = createPdf;
        this.defaultEmpty = defaultEmpty;
        this.icLeft = icLeft;
        this.icRight = icRight;
        this.imgAnalytic = imgAnalytic;
        this.noStudy = noStudy;
        this.rvData = rvData;
        this.study = study;
        this.titleTimeAnalyze = titleTimeAnalyze;
        this.titleTimeSelect = titleTimeSelect;
        this.titleTypeAnalyze = titleTypeAnalyze;
        // These copies read the fields set just above, so they must stay after those assignments;
        // moved earlier, they would copy null.
        this.monthly = this.titleTimeAnalyze;
        this.emptyView = this.defaultEmpty;
        this.recyclerView = this.rvData;
        this.tabOneText = this.study;
        this.tabTwoText = this.noStudy;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    public static AnalyzeHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnalyzeHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_analyze_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static AnalyzeHomeBinding bind(View rootView) {
        int id;
        // Each miss breaks out of this block with id still holding the id just looked up, and the
        // lines after the block build the message from it.
        missingId: {
            id = R.id.btnLeft;
            View btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            View btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnTimeAnalyze;
            ConstraintLayout btnTimeAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeAnalyze == null) {
                break missingId;
            }

            id = R.id.btnTypeAnalyze;
            ConstraintLayout btnTypeAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (btnTypeAnalyze == null) {
                break missingId;
            }

            id = R.id.createPdf;
            AppCompatImageView createPdf = ViewBindings.findChildViewById(rootView, id);
            if (createPdf == null) {
                break missingId;
            }

            id = R.id.defaultEmpty;
            ConstraintLayout defaultEmpty = ViewBindings.findChildViewById(rootView, id);
            if (defaultEmpty == null) {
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

            id = R.id.imgAnalytic;
            AppCompatImageView imgAnalytic = ViewBindings.findChildViewById(rootView, id);
            if (imgAnalytic == null) {
                break missingId;
            }

            id = R.id.noStudy;
            TextView noStudy = ViewBindings.findChildViewById(rootView, id);
            if (noStudy == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.study;
            TextView study = ViewBindings.findChildViewById(rootView, id);
            if (study == null) {
                break missingId;
            }

            id = R.id.titleTimeAnalyze;
            TextView titleTimeAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (titleTimeAnalyze == null) {
                break missingId;
            }

            id = R.id.titleTimeSelect;
            TextView titleTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (titleTimeSelect == null) {
                break missingId;
            }

            id = R.id.titleTypeAnalyze;
            TextView titleTypeAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (titleTypeAnalyze == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the arguments run in the
            // constructor's order, which matches the lookup order here.
            return new AnalyzeHomeBinding(
                    (CoordinatorLayout) rootView, btnLeft, btnRight, btnTimeAnalyze,
                    btnTypeAnalyze, createPdf, defaultEmpty, icLeft, icRight, imgAnalytic, noStudy,
                    rvData, study, titleTimeAnalyze, titleTimeSelect, titleTypeAnalyze);
        }
        // The id left from the failed lookup gives the name, one ending in id/rvData when the list
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
