/*
 * A Kotlin one-argument function that, when invoked, opens a StudyTypeDialog built with 2 under
 * the tag showListStudyOrNoStudyActivitiesFragment and wires it to an ActivityListDialogListener
 * for the stored fragment. Its argument is ignored and it returns Unit.
 */
package alarm.nostudy;

import app.study.dialog.StudyTypeDialog;

import kotlin.Unit;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3NoStudy.SetAlarmNameNoStudyFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowActivityListAction extends Lambda implements Function1 {
    public ShowActivityListAction(SetAlarmNameNoStudyFragment fragment) {
        // 1 is the arity passed to Lambda, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object unit) {
        StudyTypeDialog listDialog = new StudyTypeDialog(2);
        listDialog.setListener(new ActivityListDialogListener(listDialog, fragment));
        listDialog.c0(this.fragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        return Unit.INSTANCE;
    }

    public final SetAlarmNameNoStudyFragment fragment;
}
