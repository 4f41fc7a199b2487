/*
 * Every public method here returns NavHostFragment.findNavController(fragment) unchanged; the six
 * other names are only aliases of findNavController, and the class keeps no state.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The NavController of the nav host that holds a fragment: hands on to
 * NavHostFragment.findNavController, under each name the screens call it by.
 */
public final class AlarmSaveCallback {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AlarmSaveCallback() {
    }

    /**
     * Walks up from the fragment to the nearest NavHostFragment; a fragment outside any nav host
     * makes it throw IllegalStateException.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController navController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController getNavigator(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController navigator(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController register(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController init(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController prepareFragment(Fragment fragment) {
        return findNavController(fragment);
    }
}
