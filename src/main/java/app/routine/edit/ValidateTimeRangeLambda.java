/*
 * Validates the study routine item's times before a conflict check. The first rule that fails
 * produces one message through TextBitmapRenderer.showMessage, and no check follows. When all
 * rules pass, the fragment's ScheduleConflictViewModel checks the item for conflicts with the flag
 * true and a ConflictResultListener holding the item and the fragment. Nothing happens when
 * routineItem is null.
 */
package app.routine.edit;

import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableDetailRoutineProgram;
import kotlin.Unit;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Checks the start and end times of the routine item and, when they are valid,
 * checks the item for conflicts.
 */
public final class ValidateTimeRangeLambda extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        TableDetailRoutineProgram tableProgram = fragment.routineItem;
        if (tableProgram != null) {
            /***       Start & End Time Check         ***/
            {
                long startTimeLong = tableProgram.startTimeLong;

                boolean isWrongAllowedTime;

                // A zero start is tested first, so an item with neither time set reports only the
                // start-time message.
                if (startTimeLong == 0L) {
                    TextBitmapRenderer.showMessage(fragment.O(), fragment.O().getResources().getString(R.string.enter_start_time_program));
                    isWrongAllowedTime = true;
                } else {
                    long endTimeLong = tableProgram.endTimeLong;

                    if (endTimeLong == 0L) {
                        TextBitmapRenderer.showMessage(fragment.O(), fragment.O().getResources().getString(R.string.enter_end_time_program));
                        isWrongAllowedTime = true;
                    } else if (startTimeLong == endTimeLong) {
                        TextBitmapRenderer.showMessage(fragment.O(), fragment.O().getResources().getString(R.string.start_end_times_should_not_same));
                        isWrongAllowedTime = true;
                    } else if (startTimeLong <= endTimeLong) {
                        isWrongAllowedTime = false;
                    } else {
                        TextBitmapRenderer.showMessage(fragment.O(), fragment.O().getResources().getString(R.string.start_time_program_should_not_earlier_end_time));
                        isWrongAllowedTime = true;
                    }
                }

                if (!isWrongAllowedTime) {
                    ScheduleConflictViewModel viewModel = fragment.detailRoutineViewModel;

                    final ConflictResultListener conflictHandle =
                            new ConflictResultListener(tableProgram, fragment);

                    // This is reached only with both times nonzero and the start strictly before
                    // the end.
                    viewModel.checkConflicts(tableProgram, true, conflictHandle);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ValidateTimeRangeLambda(EditItemRoutineProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final EditItemRoutineProgramDailyStudyFragment fragment;

}
