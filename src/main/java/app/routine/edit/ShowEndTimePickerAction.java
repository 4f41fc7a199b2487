/*
 * Opens a TimeStartEndDialog for the study edit fragment, seeded with its endTimeHM converted
 * through Clock.toCalendar and Clock.toTimeValue. The picked time goes to StudyTimePickedCallback.
 * ShowStartTimePickerAction differs only in reading startTimeHM, passing true as the first
 * constructor argument and using StudyTimeSelectedCallback. The Unit argument is unused and the
 * dialog gets an empty tag.
 */
package app.routine.edit;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowEndTimePickerAction extends Lambda implements Function1 {
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ShowEndTimePickerAction(EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        super(1);
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyResult = (Unit) obj;


        EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment = this.fragment;
        String str = editItemRoutineProgramDailyStudyFragment.endTimeHM;
        Calendar calendar = Clock.toCalendar(str);

        TimeStartEndDialog timeStartEndDialog = new TimeStartEndDialog(false, 0, true, Clock.toTimeValue(calendar));
        timeStartEndDialog.setOnTimeSelectListener(new StudyTimePickedCallback(editItemRoutineProgramDailyStudyFragment));
        timeStartEndDialog.c0(editItemRoutineProgramDailyStudyFragment.h(), "");

        return Unit.INSTANCE;
    }
}
