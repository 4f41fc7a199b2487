package app.alarm;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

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
        View findDrawerWithGravity = drawerBinding.drawerLayout.e(8388613);
        boolean isDrawerShow = findDrawerWithGravity != null ? DrawerLayout.m(findDrawerWithGravity) : false;

        if (isDrawerShow) {
            drawerBinding.drawerLayout.c();
        } else {
            int gravity = Gravity.END;
            View findDrawerWithGravity2 = drawerBinding.drawerLayout.e(gravity);
            if (findDrawerWithGravity2 == null) {
                // Opening requires a drawer on the end side; a layout without one throws here.
                throw new IllegalArgumentException("No drawer view found with gravity " +
                        DrawerLayout.j(gravity));
            }

            drawerBinding.drawerLayout.o(findDrawerWithGravity2);
        }

        return Unit.INSTANCE;
    }
}
