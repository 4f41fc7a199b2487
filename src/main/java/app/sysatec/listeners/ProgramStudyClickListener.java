/*
 * Click listener for EditItemProgramDailyStudyFragment covering the study side. Index 0 calls
 * highlightRightButton and sets isTestDescription to 1. Any other index opens
 * TimeLengthStudyDialog at the program's lengthStudy, and StudyLengthListener stores the picked
 * value.
 */
package app.sysatec.listeners;

import android.view.View;

import model.activity.ActivityEntity;
import app.timepicker.TimeLengthStudyDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

public final class ProgramStudyClickListener implements View.OnClickListener {

    public final int index;

    public final EditItemProgramDailyStudyFragment fragment;


    public ProgramStudyClickListener(EditItemProgramDailyStudyFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final EditItemProgramDailyStudyFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.highlightRightButton();
                ActivityEntity programRightPlan = fragment.alarmData;
                // This button writes 1 and NoStudyClickListener writes 2. The highlight happens
                // whether or not alarmData exists.
                if (programRightPlan != null) {
                    programRightPlan.isTestDescription = 1;
                }
                break;
            default:
                ActivityEntity programData = fragment.alarmData;
                // Nothing opens when alarmData is null.
                if (programData != null) {
                    TimeLengthStudyDialog timePickerDialog = new TimeLengthStudyDialog(programData.lengthStudy);
                    timePickerDialog.timeListener = new StudyLengthListener(programData, fragment);
                    timePickerDialog.c0(fragment.h(), "");
                }
                break;
        }

    }
}
