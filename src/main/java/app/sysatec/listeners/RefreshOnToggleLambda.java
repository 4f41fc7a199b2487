/*
 * Kotlin one-argument function object that ignores its argument and makes the daily study edit
 * screen observe its alarm data again. alarmData is read at the moment of each call.
 */
package app.sysatec.listeners;

import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnToggleLambda extends Lambda implements Function1 {

    public final EditItemProgramDailyStudyFragment fragment;

    public RefreshOnToggleLambda(EditItemProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        EditItemProgramDailyStudyFragment.observeAlarm(fragment.alarmData, fragment);
        return Unit.INSTANCE;
    }
}
