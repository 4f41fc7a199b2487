package qc;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Static holder under the obfuscated name of {@link NavHostFragment}'s companion:
 * j(fragment) = NavHostFragment.findNavController(fragment).
 */
public final class a_2 {
    private a_2() {
    }

    public static NavController j(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
