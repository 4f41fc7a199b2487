/*
 * Kotlin one-argument function object that opens the time picker for the end time of the no-study
 * edit screen. The argument is ignored. The picker is seeded from the fragment's countDay and its
 * parsed endTime, and its choice goes to a selection listener bound to the fragment.
 */
package app.sysatec.listeners;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenEndTimePickerLambda extends Lambda implements Function1 {

    public final EditItemProgramDailyNoStudyFragment fragment;

    public OpenEndTimePickerLambda(EditItemProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        TimeStartEndDialog dialog = new TimeStartEndDialog(
                false, fragment.countDay, false, Clock.parseTime(fragment.endTime));

        dialog.setOnTimeSelectListener(new TimeSelectionListener(fragment));

        dialog.show(fragment.getParentFragmentManager(), "");

        return Unit.INSTANCE;
    }
}
