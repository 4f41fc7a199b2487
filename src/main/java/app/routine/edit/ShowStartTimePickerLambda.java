/*
 * Kotlin one-argument function for the no-study edit screen; its argument is ignored. It builds a
 * TimeStartEndDialog seeded with timeStartHM parsed by Clock.parseTimeHM, attaches an
 * EndTimePickerListener bound to the fragment, and passes the dialog to c0 with an empty tag.
 */
package app.routine.edit;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import kotlin.Unit;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the time picker for the start time.
 */
public final class ShowStartTimePickerLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // The leading true sets this apart from ShowEndTimePickerLambda, which passes false and
        // seeds from timeEndHM.
        TimeStartEndDialog startTimePicker = new TimeStartEndDialog(true, 0, true,
                Clock.parseTimeHM(fragment.timeStartHM));

        TimeStartEndDialog.OnTimeSelectListener listener = new EndTimePickerListener(fragment);

        startTimePicker.setOnTimeSelectListener(listener);

        startTimePicker.c0(fragment.h(), "");

        return Unit.INSTANCE;
    }

    public ShowStartTimePickerLambda(EditItemRoutineProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

}
