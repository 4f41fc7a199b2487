package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/home.xml}: the main screen of MainApp, a drawer (opening from
 * the end edge) around the nav host {@code nav_host_container} and the bottom bar.
 */
public final class HomeBinding implements ViewBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    public final BottomNavigationView bottomNavigation;

    private HomeBinding(
            DrawerLayout rootView, DrawerLayout drawerLayout,
            BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static HomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            return new HomeBinding(
                    (DrawerLayout) rootView, (DrawerLayout) rootView, bottomNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
