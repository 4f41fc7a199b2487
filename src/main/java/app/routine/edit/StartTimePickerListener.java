/*
 * Stores a time picked in TimeStartEndDialog on the no-study edit fragment, its routineItem and
 * its header. Its body is the same as EndTimePickerListener. bl true updates timeStartHM,
 * startTimeLong, the start text and the timeStart view; false does the same for the end fields and
 * timeEnd. NoStudyTimeValidator checks the millisecond fields it writes for 0, equality and order.
 */
package app.routine.edit;

import android.widget.TextView;

import app.routine.table.TableDetailRoutineProgram;
import app.timepicker.TimeStartEndDialog;
import app.ui.binding.EditItemProgramDailyNoStudyBinding;
import app.util.Clock;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

public final class StartTimePickerListener implements TimeStartEndDialog.OnTimeSelectListener {
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public StartTimePickerListener(EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment) {
        this.fragment = editItemRoutineProgramDailyNoStudyFragment;
    }

    @Override
    public final void onTimeSelected(String timeHM, boolean bl) {
        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        TableDetailRoutineProgram tableDetailRoutineProgram = editItemRoutineProgramDailyNoStudyFragment.routineItem;
        // A null routineItem makes the whole call a no-op, so timeStartHM and timeEndHM keep their
        // old values too.
        if (tableDetailRoutineProgram != null) {
            if (bl) {
                editItemRoutineProgramDailyNoStudyFragment.timeStartHM = timeHM;
                // getCalendarCounterDay is called twice with identical arguments, once for the
                // millisecond value and once for the text. Both therefore match the string just
                // stored on the fragment.
                tableDetailRoutineProgram.startTimeLong = Clock.getCalendarCounterDay(0, timeHM).calendar.getTimeInMillis();
                String timeTxt = Clock.getCalendarCounterDay(0, editItemRoutineProgramDailyNoStudyFragment.timeStartHM).timeTxt;
                tableDetailRoutineProgram.setStartTimeTxt(timeTxt);
                EditItemProgramDailyNoStudyBinding programDailyNoStudyHeaderBinding = editItemRoutineProgramDailyNoStudyFragment.binding;
                TextView textView = programDailyNoStudyHeaderBinding != null ? programDailyNoStudyHeaderBinding.timeStart : null;
                // Model fields are written first. If the binding or view is gone, only the
                // on-screen text is skipped and the stored time still counts for validation.
                if (textView == null) {
                    return;
                }
                String string2 = editItemRoutineProgramDailyNoStudyFragment.timeStartHM;
                textView.setText(string2);
                return;
            }
            editItemRoutineProgramDailyNoStudyFragment.timeEndHM = timeHM;
            tableDetailRoutineProgram.endTimeLong = Clock.getCalendarCounterDay(0, timeHM).calendar.getTimeInMillis();
            String timeTxt2 = Clock.getCalendarCounterDay(0, editItemRoutineProgramDailyNoStudyFragment.timeEndHM).timeTxt;
            tableDetailRoutineProgram.setEndTimeTxt(timeTxt2);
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
