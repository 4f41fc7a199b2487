/*
 * Selects the daily item in the home screen's bottom navigation when it receives the Integer 2,
 * and ignores null or any other value. A non-Integer argument makes the cast throw
 * ClassCastException.
 */
package app.alarm;

import app.ui.binding.HomeBinding;

import com.vellavan.curriculumplanning.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectDailyTabAction extends Lambda implements Function1 {
    public final HomeBinding binding;

    public SelectDailyTabAction(HomeBinding homeBinding) {
        super(1);
        this.binding = homeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer tab = (Integer) obj;
        if (tab != null && tab.intValue() == 2) {
            this.binding.bottomNavigation.setSelectedItemId(R.id.daily);
        }
        return Unit.INSTANCE;
    }
}
