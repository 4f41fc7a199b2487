package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.CustomNestScrollView;

/**
 * View binding for {@code res/layout/fragment_setting.xml} (SettingFragment): the scrolling
 * settings page.
 */
public final class SettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CustomNestScrollView layoutMain;

    private SettingBinding(ConstraintLayout rootView, CustomNestScrollView layoutMain) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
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
        missingId: {
            id = R.id.layoutMain;
            CustomNestScrollView layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            return new SettingBinding((ConstraintLayout) rootView, layoutMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
