/*
 * Wraps the two auto-fitting time labels of the alarm start and end step. It gets them by
 * inflating the layout or by searching an existing view tree, and refuses to build when either
 * label is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/fragment_set_alarm_time_start_end_study.xml}, the start / end
 * time step of the add-alarm wizard (SetTimeStartEndStudyAlarmFragment).
 */
public final class TwoLineTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AutofitTextView endTimeView;

    public final AutofitTextView startTimeView;

    private TwoLineTextBinding(
            ConstraintLayout rootView, AutofitTextView endTimeView,
            AutofitTextView startTimeView) {
        this.rootView = rootView;
        this.endTimeView = endTimeView;
        this.startTimeView = startTimeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TwoLineTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TwoLineTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind casts to
        // ConstraintLayout. A true attachToParent then adds it to parent here, so parent must be
        // non-null in that case.
        View root = inflater.inflate(
                R.layout.fragment_set_alarm_time_start_end_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static TwoLineTextBinding bind(View rootView) {
        int id;
        // The end label is looked up before the start label, so when both are absent the error
        // names endTimeView.
        missingId: {
            id = R.id.endTimeView;
            AutofitTextView endTimeView = ViewBindings.findChildViewById(rootView, id);
            if (endTimeView == null) {
                break missingId;
            }

            id = R.id.startTimeView;
            AutofitTextView startTimeView = ViewBindings.findChildViewById(rootView, id);
            if (startTimeView == null) {
                break missingId;
            }

            return new TwoLineTextBinding((ConstraintLayout) rootView, endTimeView, startTimeView);
        }
        // Reached only through a break. id still holds the label that failed, and its resource
        // name goes into the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
