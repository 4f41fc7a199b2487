package navutil;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Static holder under the name the app's click handlers use:
 * findNavController(fragment) = NavHostFragment.findNavController(fragment).
 */
public final class NavigationUtil {
    private NavigationUtil() {
    }

    public static NavController findNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment is not inside a NavHostFragment or
        // another view with a NavController.
        return NavHostFragment.findNavController(fragment);
    }
}
