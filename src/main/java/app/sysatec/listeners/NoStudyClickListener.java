/*
 * Click listener for EditItemProgramDailyStudyFragment whose index chooses the action. Index 0
 * calls highlightLeftButton and sets isTestDescription to 2 on the current program. Any other
 * index opens a TimeLengthRestDialog at the program's lengthRest, and RestLengthListener receives
 * the result.
 */
package app.sysatec.listeners;

import android.view.View;

import model.activity.ActivityEntity;
import app.timepicker.TimeLengthRestDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

public final class NoStudyClickListener implements View.OnClickListener {

    public final int index;

    public final EditItemProgramDailyStudyFragment fragment;


    public NoStudyClickListener(EditItemProgramDailyStudyFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final EditItemProgramDailyStudyFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.highlightLeftButton();
                ActivityEntity program = fragment.alarmData;
                // The highlight runs even when alarmData is null; only the field write is skipped.
                if (program != null) {
                    program.isTestDescription = 2;
                }
                break;
            default:
                ActivityEntity programData = fragment.alarmData;
                // With no program loaded the click is ignored, since the picker needs a starting
                // length and a place to store the result.
                if (programData != null) {
                    // The picker opens at the stored restDuration, and RestLengthListener writes
                    // the result back to this program.
                    TimeLengthRestDialog timePickerDialog = new TimeLengthRestDialog(programData.lengthRest);
                    timePickerDialog.timeListener = new RestLengthListener(programData, fragment);
                    timePickerDialog.c0(fragment.h(), "");
                }
                break;
        }

    }
}
