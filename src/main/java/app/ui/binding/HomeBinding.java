/*
 * Binds the main screen: a DrawerLayout root that holds the bottom navigation bar, nine drawer
 * entries and the theme switch. bind first finds the bar, then walks the nine drawer IDs in array
 * order into a View array, then finds the switch. It breaks out with the current ID as soon as one
 * lookup comes back null. The constructor unpacks that array by position, so the array order in
 * bind and the index used for each field must stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.switchIos.SwitchButton;

/**
 * View binding for {@code res/layout/home.xml}: the main screen of MainApp, a drawer (opening from
 * the end edge) around the nav host {@code nav_host_container} and the bottom bar.
 */
public final class HomeBinding implements ViewBinding {
    private final DrawerLayout rootView;

    /**
     * Same DrawerLayout as rootView; bind passes the cast root for both.
     */
    public final DrawerLayout drawerLayout;

    public final BottomNavigationView bottomNavigation;

    /** The drawer's items (MainApp wires each to the action it opens once the drawer has closed). */
    public final View drawerClose;
    public final View drawerAddAlarm;
    public final View drawerAddTimer;
    public final View drawerLostProgram;
    public final View drawerRoutineProgram;
    public final View drawerHelpNotWorkAlarm;
    public final View drawerSetting;
    public final View drawerTheme;
    /**
     * Not part of the drawer array; bind looks it up last, after all nine items.
     */
    public final SwitchButton switchTheme;
    public final View drawerSupport;

    /**
     * drawerItems must hold nine views in the same order as bind's ID array. A shorter array
     * throws ArrayIndexOutOfBoundsException, and a reordered one puts views into the wrong fields.
     */
    private HomeBinding(
            DrawerLayout rootView, DrawerLayout drawerLayout,
            BottomNavigationView bottomNavigation, View[] drawerItems, SwitchButton switchTheme) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.bottomNavigation = bottomNavigation;
        // Index 0 matches R.id.drawerClose, the first entry of bind's array.
        this.drawerClose = drawerItems[0];
        this.drawerAddAlarm = drawerItems[1];
        this.drawerAddTimer = drawerItems[2];
        this.drawerLostProgram = drawerItems[3];
        this.drawerRoutineProgram = drawerItems[4];
        this.drawerHelpNotWorkAlarm = drawerItems[5];
        this.drawerSetting = drawerItems[6];
        this.drawerTheme = drawerItems[7];
        // Index 8 is the last ID in bind's array; drawerTheme sits just before it, at 7.
        this.drawerSupport = drawerItems[8];
        this.switchTheme = switchTheme;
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
        // Inflates unattached, so the returned view is the DrawerLayout root.
        View root = inflater.inflate(R.layout.home, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static HomeBinding bind(View rootView) {
        // Holds the ID being resolved, including each drawer ID inside the loop, so the throw
        // names the first view missing.
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // Adding or reordering an ID here shifts the field each view lands in; the constructor
            // indices 0 to 8 must be changed to match.
            int[] drawerIds = {R.id.drawerClose, R.id.drawerAddAlarm, R.id.drawerAddTimer,
                    R.id.drawerLostProgram, R.id.drawerRoutineProgram, R.id.drawerHelpNotWorkAlarm,
                    R.id.drawerSetting, R.id.drawerTheme, R.id.drawerSupport};
            // Sized from the ID array, so it always has one slot per drawer ID.
            View[] drawerItems = new View[drawerIds.length];
            for (int i = 0; i < drawerIds.length; i++) {
                id = drawerIds[i];
                drawerItems[i] = ViewBindings.findChildViewById(rootView, id);
                if (drawerItems[i] == null) {
                    // Leaves both the loop and the labeled block, so the remaining drawer items
                    // and the switch are not looked up.
                    break missingId;
                }
            }
            id = R.id.switchTheme;
            SwitchButton switchTheme = ViewBindings.findChildViewById(rootView, id);
            if (switchTheme == null) {
                break missingId;
            }

            // Casts the root twice, filling rootView and drawerLayout; a non-DrawerLayout root
            // throws ClassCastException.
            return new HomeBinding(
                    (DrawerLayout) rootView, (DrawerLayout) rootView, bottomNavigation, drawerItems,
                    switchTheme);
        }
        // Names the ID that broke out, for example one ending in id/drawerSupport when that item
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
