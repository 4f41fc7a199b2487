/*
 * Kotlin one-argument function that shows the home screen's bottom navigation for true and hides
 * it for false, returning Unit.
 */
package app.alarm;

import android.view.View;

import app.ui.binding.HomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanVisibilityAction extends Lambda implements Function1 {
    public final HomeBinding binding;

    public BooleanVisibilityAction(HomeBinding homeBinding) {
        super(1);
        this.binding = homeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts and unboxes without a null check, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        Boolean visible = (Boolean) obj;
        boolean isVisible = visible.booleanValue();
        HomeBinding homeBinding = this.binding;
        if (isVisible) {
            View bottomNavigation = homeBinding.bottomNavigation;
            bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            View bottomNavigation = homeBinding.bottomNavigation;
            // GONE, not INVISIBLE, so the bar also gives up its layout space.
            bottomNavigation.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
