package app.routine.edit;

import android.widget.TextView;

import app.routine.table.TableDetailRoutineProgram;
import app.timepicker.TimeStartEndDialog;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import app.util.Clock;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

public final class StudyTimePickedCallback implements TimeStartEndDialog.OnTimeSelectListener {
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    /**
     * Callback triggered when the user selects a time from the start/end time picker dialog.
     * Depending on whether the user is picking a start time or end time,
     * updates the corresponding UI element and the associated time values in the routine model.
     *
     * @param timeHM  The selected time in "HH:mm" format (e.g., "13:45")
     * @param isStart true if the user selected a start time, false if end time
     */
    @Override
    public void onTimeSelected(String timeHM, boolean isStart) {
        TableDetailRoutineProgram detailProgramItem = fragment.routineItem;
        // With no routine item loaded, the selection is ignored and no field is updated.
        if (detailProgramItem != null) {
            TextView timeDisplay;
            if (isStart) {
                fragment.startTimeHM = timeHM;

                // Get start time in milliseconds for database or calculations
                long startMillis = Clock.getCalendarCounterDay(0, timeHM).calendar
                        .getTimeInMillis();
                detailProgramItem.startTimeLong = startMillis;

                // Get counter-day translated text to display/store
                Clock.CounterDay startCounter = Clock.getCalendarCounterDay(0, fragment.startTimeHM);
                String startText = startCounter.timeTxt;
                detailProgramItem.setStartTimeTxt(startText);

                // Update UI element for start time

                EditItemProgramDailyStudyBinding dailyStudyBinding = fragment.binding;
                timeDisplay = dailyStudyBinding != null ? dailyStudyBinding.timeStart : null;
                // If the view is already gone, the model is still updated and only the text on
                // screen is skipped.
                if (timeDisplay == null) {
                    return;
                }

                timeDisplay.setText(fragment.startTimeHM);
            } else {
                // The end time goes through the same steps as the start time, with the fields for
                // the end.
                fragment.endTimeHM = timeHM;

                long endMillis = Clock.getCalendarCounterDay(0, timeHM).calendar
                        .getTimeInMillis();
                detailProgramItem.endTimeLong = endMillis;

                Clock.CounterDay endCounter = Clock.getCalendarCounterDay(0, fragment.endTimeHM);
                String endText = endCounter.timeTxt;
                detailProgramItem.setEndTimeTxt(endText);

                EditItemProgramDailyStudyBinding dailyStudyBinding = fragment.binding;
                timeDisplay = dailyStudyBinding != null ? dailyStudyBinding.timeEnd : null;
                if (timeDisplay == null) {
                    return;
                }
                timeDisplay.setText(fragment.endTimeHM);
            }
        }
    }

    public StudyTimePickedCallback(EditItemRoutineProgramDailyStudyFragment fragment) {
        this.fragment = fragment;
    }
}
