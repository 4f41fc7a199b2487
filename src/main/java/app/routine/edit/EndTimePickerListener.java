/*
 * Writes a time picked in TimeStartEndDialog into the no-study fragment's routineItem and its
 * header views. Despite its name, it handles both ends: bl true updates the start fields and false
 * updates the end fields, exactly as StartTimePickerListener does. Each branch stores the picked
 * string on the fragment, then the millisecond value and text on the routine, then the text view.
 * NoStudyTimeValidator later reads those millisecond fields.
 */
package app.routine.edit;

import android.widget.TextView;

import app.routine.table.TableDetailRoutineProgram;
import app.timepicker.TimeStartEndDialog;
import app.ui.binding.EditItemProgramDailyNoStudyBinding;
import app.util.Clock;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

public final class EndTimePickerListener implements TimeStartEndDialog.OnTimeSelectListener {
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public EndTimePickerListener(EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment) {
        this.fragment = editItemRoutineProgramDailyNoStudyFragment;
    }

    @Override
    public final void onTimeSelected(String timeHM, boolean bl) {
        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        TableDetailRoutineProgram tableDetailRoutineProgram = editItemRoutineProgramDailyNoStudyFragment.routineItem;
        // With no routineItem the pick is dropped entirely, including the fragment's own string
        // fields.
        if (tableDetailRoutineProgram != null) {
            if (bl) {
                editItemRoutineProgramDailyNoStudyFragment.timeStartHM = timeHM;
                // The millisecond value and the text both come from getCalendarCounterDay with the
                // same arguments, because the fragment field was just set to timeHM. startTimeLong
                // and endTimeLong are therefore built the same way and can be compared directly by
                // NoStudyTimeValidator.
                tableDetailRoutineProgram.startTimeLong = Clock.getCalendarCounterDay(0, timeHM).calendar.getTimeInMillis();
                String countDay = Clock.getCalendarCounterDay(0, editItemRoutineProgramDailyNoStudyFragment.timeStartHM).timeTxt;
                tableDetailRoutineProgram.setStartTimeTxt(countDay);

                EditItemProgramDailyNoStudyBinding programDailyNoStudyHeaderBinding = editItemRoutineProgramDailyNoStudyFragment.binding;
                TextView textView = programDailyNoStudyHeaderBinding != null ? programDailyNoStudyHeaderBinding.timeStart : null;
                // The routine is already updated before this check, so a missing binding or view
                // only skips the on-screen text.
                if (textView == null) {
                    return;
                }
                String string2 = editItemRoutineProgramDailyNoStudyFragment.timeStartHM;
                textView.setText(string2);
                return;
            }

            editItemRoutineProgramDailyNoStudyFragment.timeEndHM = timeHM;
            tableDetailRoutineProgram.endTimeLong = Clock.getCalendarCounterDay(0, timeHM).calendar.getTimeInMillis();
            String countDay = Clock.getCalendarCounterDay(0, editItemRoutineProgramDailyNoStudyFragment.timeEndHM).timeTxt;
            tableDetailRoutineProgram.setEndTimeTxt(countDay);

            EditItemProgramDailyNoStudyBinding programDailyNoStudyHeaderBinding2 = editItemRoutineProgramDailyNoStudyFragment.binding;
            TextView textView2 = programDailyNoStudyHeaderBinding2 != null ? programDailyNoStudyHeaderBinding2.timeEnd : null;
            if (textView2 == null) {
                return;
            }
            String string3 = editItemRoutineProgramDailyNoStudyFragment.timeEndHM;
            textView2.setText(string3);
        }
    }
}
