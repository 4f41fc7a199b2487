/*
 * Holds the views of the settings layout in typed fields. It builds that holder either by
 * inflating the layout or by looking the views up in a tree that is already inflated. Both inflate
 * overloads end in bind, which checks each required view in turn and gives up on the first one
 * that is absent. A binding object therefore exists only when every field is non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.CustomNestScrollView;
import com.vellavan.customview.seekbarAudio.SeekbarAudio;
import com.vellavan.customview.switchIos.SwitchButton;

/**
 * View binding for {@code res/layout/fragment_setting.xml} (SettingFragment): the scrolling
 * settings page.
 */
public final class SettingBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot. bind casts the given view to
     * ConstraintLayout, so a layout whose root is another type fails there with a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final CustomNestScrollView layoutMain;
    public final AppCompatImageView back;
    public final TextView studyAudio;
    public final TextView restAudio;
    public final TextView noStudyAudio;
    public final SwitchButton switchVibrate;
    public final SeekbarAudio seekbarAudio;

    private SettingBinding(ConstraintLayout rootView, CustomNestScrollView layoutMain, AppCompatImageView back,
            TextView studyAudio, TextView restAudio, TextView noStudyAudio, SwitchButton switchVibrate,
            SeekbarAudio seekbarAudio) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
        this.back = back;
        this.studyAudio = studyAudio;
        this.restAudio = restAudio;
        this.noStudyAudio = noStudyAudio;
        this.switchVibrate = switchVibrate;
        this.seekbarAudio = seekbarAudio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Passing false makes inflate return the
        // layout's own root, which bind needs, and attaching is done afterwards by hand when
        // asked.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static SettingBinding bind(View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id holding the first view
        // that was not found, and later views are not checked.
        missingId: {
            id = R.id.layoutMain;
            CustomNestScrollView layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.studyAudio;
            TextView studyAudio = ViewBindings.findChildViewById(rootView, id);
            if (studyAudio == null) {
                break missingId;
            }
            id = R.id.restAudio;
            TextView restAudio = ViewBindings.findChildViewById(rootView, id);
            if (restAudio == null) {
                break missingId;
            }
            id = R.id.noStudyAudio;
            TextView noStudyAudio = ViewBindings.findChildViewById(rootView, id);
            if (noStudyAudio == null) {
                break missingId;
            }
            id = R.id.switchVibrate;
            SwitchButton switchVibrate = ViewBindings.findChildViewById(rootView, id);
            if (switchVibrate == null) {
                break missingId;
            }
            id = R.id.seekbarAudio;
            SeekbarAudio seekbarAudio = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAudio == null) {
                break missingId;
            }

            return new SettingBinding((ConstraintLayout) rootView, layoutMain, back, studyAudio, restAudio,
                    noStudyAudio, switchVibrate, seekbarAudio);
        }
        // Turns the stored id into its resource name for the message; for example, a missing
        // seekbar gives a name ending in id/seekbarAudio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
