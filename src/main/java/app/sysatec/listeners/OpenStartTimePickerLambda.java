/*
 * Kotlin one-argument function object that opens the time picker for the start time of the
 * no-study edit screen. It differs from the end-time opener in only three ways: the true first
 * flag, the parsed startTime used as the seed, and the listener class it attaches.
 */
package app.sysatec.listeners;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenStartTimePickerLambda extends Lambda implements Function1 {

    public final EditItemProgramDailyNoStudyFragment fragment;

    public OpenStartTimePickerLambda(EditItemProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        TimeStartEndDialog dialog = new TimeStartEndDialog(
                true, fragment.countDay, false, Clock.parseTime(fragment.startTime));

        dialog.setOnTimeSelectListener(new TimeSelectionListenerCopy(fragment));

        dialog.show(fragment.getParentFragmentManager(), "");

        return Unit.INSTANCE;
    }
}
