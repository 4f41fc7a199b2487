package alarm.nostudy;

import app.study.dialog.StudyTypeDialog;

import cf.j_2;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3NoStudy.SetAlarmNameNoStudyFragment;

import lf.l_2;

import mf.h_2;

/**
 * Opens the activity list dialog with its listener and returns the unit value.
 */
public final class ShowActivityListAction extends h_2 implements l_2 {
    public ShowActivityListAction(SetAlarmNameNoStudyFragment fragment) {
        // The 1 passed to super is the function's argument count, matching invoke(Object).
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object unit) {
        StudyTypeDialog listDialog = new StudyTypeDialog(2);
        listDialog.setListener(new ActivityListDialogListener(listDialog, fragment));
        // The tag identifies this dialog within the fragment's manager.
        listDialog.c0(this.fragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        return j_2.a;
    }

    public final SetAlarmNameNoStudyFragment fragment;
}
