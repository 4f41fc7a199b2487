package app.alarm;

import android.view.Gravity;

import app.ui.binding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles the end-side drawer: closes it if open, otherwise opens it.
 */
public final class DrawerToggleHandler extends Lambda implements Function1 {
    public final HomeBinding drawerBinding;

    public DrawerToggleHandler(HomeBinding homeBinding) {
        super(1);
        drawerBinding = homeBinding;
    }

    @Override
    public final Object invoke(Object o) {
        // 8388613 is the value of Gravity.END, the same side opened below.
        boolean isDrawerShow = drawerBinding.drawerLayout.isDrawerOpen(8388613);

        if (isDrawerShow) {
            drawerBinding.drawerLayout.closeDrawers();
        } else {
            int gravity = Gravity.END;
            // Opening requires a drawer on the end side; a layout without one throws
            // IllegalArgumentException("No drawer view found with gravity ...") here.
            drawerBinding.drawerLayout.openDrawer(gravity);
        }

        return Unit.INSTANCE;
    }
}
