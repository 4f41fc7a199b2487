package app.ui.studyform;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Static holder under the name the app's dispatchers use: find/input(activity, hostId) = the
 * NavController of the activity's NavHostFragment with that id.
 */
public final class NavControllerFinder {
    private NavControllerFinder() {
    }

    /**
     * Throws NullPointerException when no fragment has hostId, and ClassCastException when it is
     * not a NavHostFragment.
     */
    public static NavController find(FragmentActivity activity, int hostId) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId)).getNavController();
    }

    /**
     * Same as find.
     */
    public static NavController input(FragmentActivity activity, int hostId) {
        return find(activity, hostId);
    }
}
