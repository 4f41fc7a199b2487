package androidx.fragment.app;

import com.nabinbhandari.android.permissions.PermissionHandler;

/**
 * Thin class over the permissions library's {@link PermissionHandler} under the obfuscated name
 * the app's handlers extend (AudioPickerLauncher, passed to Permissions.check): m() = onGranted().
 */
public abstract class x extends PermissionHandler {
    /**
     * Runs only when the requested permissions are granted. Denial reaches PermissionHandler's
     * other callbacks, which stay as the library has them.
     */
    public abstract void m();

    @Override
    public void onGranted() {
        m();
    }
}
