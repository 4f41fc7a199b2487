/*
 * Kotlin one-argument function that opens a TimeStartEndDialog for the start time of
 * EditItemProgramDailyStudyFragment. The picker is seeded from startTime parsed by
 * Clock.toCalendar and from the fragment's countDay, and StudyTimePickedListener receives the
 * choice.
 */
package app.sysatec.listeners;

import java.util.Calendar;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StartTimePickerHandler extends Lambda implements Function1 {

    public final EditItemProgramDailyStudyFragment fragment;

    public StartTimePickerHandler(EditItemProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit openEditFormResult = (Unit) obj;
        int countDay = fragment.countDay;
        String timeStartHM1 = fragment.startTime;
        Calendar t = Clock.toCalendar(timeStartHM1);

        // true in first position marks the start picker, against false in EndTimePickerHandler;
        // the third argument is false in both.
        TimeStartEndDialog timePickerDialog = new TimeStartEndDialog(true, countDay, false, Clock.toTimeValue(t));
        timePickerDialog.setOnTimeSelectListener(new StudyTimePickedListener(fragment));
        timePickerDialog.c0(fragment.h(), "");
        return Unit.INSTANCE;
    }
}
