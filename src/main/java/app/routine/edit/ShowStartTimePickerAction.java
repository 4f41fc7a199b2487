/*
 * Opens a TimeStartEndDialog seeded with the study edit fragment's startTimeHM. The string is
 * turned into a Calendar by Clock.toCalendar and into the dialog's value by Clock.toTimeValue. The
 * pick is sent to StudyTimeSelectedCallback. It mirrors ShowEndTimePickerAction, differing only in
 * the field read, the true first constructor argument and the callback. The Unit argument is
 * unused.
 */
package app.routine.edit;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowStartTimePickerAction extends Lambda implements Function1 {
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ShowStartTimePickerAction(EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        super(1);
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyResult = (Unit) obj;


        EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment = this.fragment;
        String str = editItemRoutineProgramDailyStudyFragment.startTimeHM;
        Calendar calendar = Clock.toCalendar(str);

        TimeStartEndDialog timeStartEndDialog = new TimeStartEndDialog(true, 0, true, Clock.toTimeValue(calendar));
        timeStartEndDialog.setOnTimeSelectListener(new StudyTimeSelectedCallback(editItemRoutineProgramDailyStudyFragment));
        timeStartEndDialog.c0(editItemRoutineProgramDailyStudyFragment.h(), "");

        return Unit.INSTANCE;
    }
}
