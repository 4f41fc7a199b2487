/*
 * Kotlin function object that asks the fragment's startup checker whether a timer is active. It
 * passes a TimerStateCallback in end-task mode, whose result is forwarded to a new
 * BazaarDialogCallback.
 */
package home;

import app.startup.StartupChecker;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckTimerActiveLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object data) {
        final BazaarDialogCallback bazaar = new BazaarDialogCallback(this.fragment);
        // utilManageTimerActive is late-initialised; reading it before assignment throws instead
        // of continuing with null.
        StartupChecker manager = this.fragment.utilManageTimerActive;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("utilManageTimerActive");
        }

        // endTaskMode true makes TimerStateCallback call bazaar.onItemAt with the "endTask" item
        // instead of reloading alarms.
        manager.checkStartup(new TimerStateCallback(this.fragment, true, bazaar));
        return Unit.INSTANCE;
    }

    public CheckTimerActiveLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
