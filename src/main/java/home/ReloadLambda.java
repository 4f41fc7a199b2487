/*
 * Function object that ignores its argument and reloads the fragment's data through refreshData,
 * returning Unit so Kotlin callers can use it as a one-argument function.
 */
package home;

import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object data) {
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }

    public ReloadLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
