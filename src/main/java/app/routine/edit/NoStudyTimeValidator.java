/*
 * Checks the no-study routine's start and end times when invoked, and starts a conflict check only
 * if they pass. The tests run in order: start missing, end missing, times equal, start after end.
 * The first failure shows its message through TextBitmapRenderer.showMessage, so at most one
 * message appears. A passing range goes to checkConflicts with a ConflictListHandler bound to the
 * fragment and routine. Without a routineItem it returns with no check or message.
 */
package app.routine.edit;

import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableDetailRoutineProgram;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoStudyTimeValidator extends Lambda implements Function1 {
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public NoStudyTimeValidator(EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment) {
        super(1);
        this.fragment = editItemRoutineProgramDailyNoStudyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyResult;
        Unit emptyResult2 = (Unit) obj;
        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        TableDetailRoutineProgram tableDetailRoutineProgram = editItemRoutineProgramDailyNoStudyFragment.routineItem;
        // i is a failure flag: it becomes 1 whenever a message is shown, and that keeps the
        // conflict check from running.
        int i = 0;
        if (tableDetailRoutineProgram != null) {
            long j = tableDetailRoutineProgram.startTimeLong;
            // A stored time of 0 counts as not chosen and gets the enter_start_time_program
            // message before anything is compared.
            if (j == 0) {
                i = 1;
                TextBitmapRenderer.showMessage(editItemRoutineProgramDailyNoStudyFragment.O(), editItemRoutineProgramDailyNoStudyFragment.O().getResources().getString(R.string.enter_start_time_program));
            } else {
                long j2 = tableDetailRoutineProgram.endTimeLong;
                if (j2 == 0) {
                    i = 1;
                    TextBitmapRenderer.showMessage(editItemRoutineProgramDailyNoStudyFragment.O(), editItemRoutineProgramDailyNoStudyFragment.O().getResources().getString(R.string.enter_end_time_program));
                } else if (j == j2) {
                    i = 1;
                    TextBitmapRenderer.showMessage(editItemRoutineProgramDailyNoStudyFragment.O(), editItemRoutineProgramDailyNoStudyFragment.O().getResources().getString(R.string.start_end_times_should_not_same));
                } else {
                    // For example, startTimeLong 36000000 with endTimeLong 32400000 fails here,
                    // while the swapped pair reaches the conflict check.
                    if (j > j2) {
                        i = 1;
                        TextBitmapRenderer.showMessage(editItemRoutineProgramDailyNoStudyFragment.O(), editItemRoutineProgramDailyNoStudyFragment.O().getResources().getString(R.string.start_time_program_should_not_earlier_end_time));
                    }
                    // Only valid time ranges are checked for conflicts with other programs
                    if (i == 0) {
                        ScheduleConflictViewModel scheduleConflictViewModel = editItemRoutineProgramDailyNoStudyFragment.detailRoutineViewModel;
                        // detailRoutineViewModel is a lateinit property. Reading it before it is
                        // set throws UninitializedPropertyAccessException instead of continuing.
                        if (scheduleConflictViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
                            throw null;
                        }
                        scheduleConflictViewModel.checkConflicts(tableDetailRoutineProgram, true, new ConflictListHandler(editItemRoutineProgramDailyNoStudyFragment, tableDetailRoutineProgram));
                    }
                    emptyResult = Unit.INSTANCE;
                    return emptyResult;
                }
            }
        }
        emptyResult = Unit.INSTANCE;
        return emptyResult;
    }
}
