/*
 * Kotlin one-argument function for the no-study edit screen; its argument is ignored. It builds a
 * TimeStartEndDialog seeded with the fragment's timeEndHM parsed by Clock.parseTimeHM, attaches a
 * StartTimePickerListener for the fragment, and passes the dialog to c0 with an empty tag.
 */
package app.routine.edit;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import kotlin.Unit;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the time picker for the end time.
 */
public final class ShowEndTimePickerLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // The first argument is false here and true in ShowStartTimePickerLambda, which also seeds
        // from timeStartHM instead.
        TimeStartEndDialog endTimePicker = new TimeStartEndDialog(false, 0, true,
                Clock.parseTimeHM(fragment.timeEndHM));

        TimeStartEndDialog.OnTimeSelectListener listener = new StartTimePickerListener(fragment);

        endTimePicker.setOnTimeSelectListener(listener);

        endTimePicker.c0(fragment.h(), "");

        return Unit.INSTANCE;
    }

    public ShowEndTimePickerLambda(EditItemRoutineProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

}
