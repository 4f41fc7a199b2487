package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Thin class over {@link ActivityResultLauncher} under the obfuscated name the app's fragments
 * keep their launchers as; every member hands on to the launcher that registerForActivityResult
 * gave (see p_2.L). a(input) = launch(input).
 */
public final class o_2<I> extends ActivityResultLauncher<I> {
    /**
     * The launcher registerForActivityResult returned. Every call reaches it, launch(input) too,
     * because the base class sends that on to launch(input, null).
     */
    public final ActivityResultLauncher<I> launcher;

    public o_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public final void a(I input) {
        launcher.launch(input);
    }

    @Override
    public final void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public final void unregister() {
        // Unregisters the held launcher, because o_2 holds no registration of its own.
        launcher.unregister();
    }

    @Override
    public final ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
