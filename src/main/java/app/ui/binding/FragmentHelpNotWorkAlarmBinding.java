/*
 * Binds the help screen for alarms that do not fire. bind locates five views by ID under a
 * ConstraintLayout root and fails, naming the first missing ID. The constructor is public, so code
 * may also assemble an instance from views it already holds, without those checks. versionText is
 * a second name for tvOsVersion and is set from it in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_help_not_work_alarm.xml} (HelpNotWorkAlarmFragment).
 * {@code versionText} is {@code tvOsVersion} under the name the OS-version callback uses.
 */
public final class FragmentHelpNotWorkAlarmBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed ConstraintLayout, so the view with the btnTypeAnalyze ID must be one, or the
     * assignment in bind throws ClassCastException.
     */
    public final ConstraintLayout btnTypeAnalyze;

    public final AppCompatImageView imgMenu;

    public final TextView modelDevice;

    public final TextView tvOsVersion;

    public final TextView txtHelp;

    /**
     * Alias of tvOsVersion, so writing the OS version through either name updates the same
     * TextView.
     */
    public final TextView versionText;

    /**
     * Public, and it stores its arguments as given, so the null checks apply only to instances
     * built by bind.
     */
    public FragmentHelpNotWorkAlarmBinding(
            ConstraintLayout rootView, ConstraintLayout btnTypeAnalyze, AppCompatImageView imgMenu,
            TextView modelDevice, TextView tvOsVersion, TextView txtHelp) {
        this.rootView = rootView;
        this.btnTypeAnalyze = btnTypeAnalyze;
        this.imgMenu = imgMenu;
        this.modelDevice = modelDevice;
        this.tvOsVersion = tvOsVersion;
        this.txtHelp = txtHelp;
        // Copies tvOsVersion after it has been assigned, so both names reach one TextView.
        this.versionText = this.tvOsVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHelpNotWorkAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHelpNotWorkAlarmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attaching, when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.fragment_help_not_work_alarm, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static FragmentHelpNotWorkAlarmBinding bind(View rootView) {
        // Records each ID before its lookup, so a break leaves the first missing one here.
        int id;
        missingId: {
            id = R.id.btnTypeAnalyze;
            ConstraintLayout btnTypeAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (btnTypeAnalyze == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.modelDevice;
            TextView modelDevice = ViewBindings.findChildViewById(rootView, id);
            if (modelDevice == null) {
                break missingId;
            }

            id = R.id.tvOsVersion;
            TextView tvOsVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvOsVersion == null) {
                break missingId;
            }

            id = R.id.txtHelp;
            TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
            if (txtHelp == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; another root type throws ClassCastException.
            return new FragmentHelpNotWorkAlarmBinding(
                    (ConstraintLayout) rootView, btnTypeAnalyze, imgMenu, modelDevice, tvOsVersion,
                    txtHelp);
        }
        // Converts the ID to its resource name for the message, for example one ending in
        // id/txtHelp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
