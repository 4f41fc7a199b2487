/*
 * Platform helpers: read the "extras" string from a PersistableBundle, register a
 * checked-to-unchecked drawable transition, and clear the status bar color.
 */
package app.ui.sheet;

import android.graphics.drawable.AnimatedStateListDrawable;
import android.os.PersistableBundle;
import android.view.Window;

import com.vellavan.curriculumplanning.R;

public final class CompatUtils {
    public static String getExtrasString(PersistableBundle persistableBundle) {
        return persistableBundle.getString("extras");
    }

    public static void addStateTransition(
            AnimatedStateListDrawable animatedStateListDrawable, s1.d transitionDrawable) {
        // The false flag makes the transition one-way, so unchecked to checked needs its own
        // registration.
        animatedStateListDrawable.addTransition(R.id.checked, R.id.unchecked, transitionDrawable, false);
    }

    public static void makeStatusBarTransparent(Window window) {
        // Color 0 is fully transparent in ARGB.
        window.setStatusBarColor(0);
    }
}
