/*
 * Kotlin one-argument function that opens a TimeStartEndDialog for the end time of
 * EditItemProgramDailyStudyFragment. The picker is seeded from the fragment's endTime string and
 * countDay, and TimePickCallback receives the choice.
 */
package app.sysatec.listeners;

import java.util.Calendar;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EndTimePickerHandler extends Lambda implements Function1 {

    public final EditItemProgramDailyStudyFragment fragment;

    public EndTimePickerHandler(EditItemProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit argument carries no data; the handler only reacts to being invoked.
        Unit openEditFormResult = (Unit) obj;
        int countDay = fragment.countDay;
        String timeEndHM = fragment.endTime;
        Calendar t = Clock.toCalendar(timeEndHM);

        // false in first position marks the end picker; StartTimePickerHandler passes true.
        TimeStartEndDialog timePickerDialog = new TimeStartEndDialog(false, countDay, false, Clock.toTimeValue(t));
        timePickerDialog.setOnTimeSelectListener(new TimePickCallback(fragment));
        timePickerDialog.c0(fragment.h(), "");
        return Unit.INSTANCE;
    }
}
