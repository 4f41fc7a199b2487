/*
 * Binds the five child views of the ringing-alarm layout to typed fields, so the screen reaches
 * them without its own look-ups. inflate builds the view tree and hands it to bind, which finds
 * each view by id in turn and either returns the filled binding or throws, naming the first id it
 * could not find. getRoot then gives back the top layout, which the screen shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/activity_show_alarm.xml}: the ringing-alarm screen of
 * ShowAlarmActivity.
 */
public final class ActivityShowAlarmBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's root must be one.
     */
    private final ConstraintLayout rootView;

    public final View animate;

    public final TextView btnClose;

    public final TextView status;

    public final TextView time;

    public final TextView title;

    private ActivityShowAlarmBinding(
            ConstraintLayout rootView, View animate, TextView btnClose, TextView status,
            TextView time, TextView title) {
        this.rootView = rootView;
        this.animate = animate;
        this.btnClose = btnClose;
        this.status = status;
        this.time = time;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    public static ActivityShowAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShowAlarmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root itself only when asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static ActivityShowAlarmBinding bind(View rootView) {
        int id;
        // Each miss breaks out of this block with id still holding the id just looked up, which
        // the lines after the block turn into a resource name for the message.
        missingId: {
            id = R.id.animate;
            View animate = ViewBindings.findChildViewById(rootView, id);
            if (animate == null) {
                break missingId;
            }

            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five views were found.
            return new ActivityShowAlarmBinding(
                    (ConstraintLayout) rootView, animate, btnClose, status, time, title);
        }
        // getResourceName turns the id left over from the failed lookup into its full name, one
        // ending in id/status when status was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
