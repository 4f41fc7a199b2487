/*
 * Function invoked with Unit that opens the study-type list dialog for the set-name fragment. It
 * builds a StudyTypeDialog with argument 1 and attaches an ActivityListListener bound to that
 * dialog and the fragment. It then passes the fragment's h() and the tag
 * showListStudyOrNoStudyActivitiesFragment to c0.
 */
package app.timer.setname;

import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;

import app.study.dialog.StudyTypeDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowListFragmentAction extends Lambda implements Function1 {

    public final SetNameStudyTimerFragment fragment;

    public ShowListFragmentAction(SetNameStudyTimerFragment setNameStudyTimerFragment) {
        super(1);
        this.fragment = setNameStudyTimerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        SetNameStudyTimerFragment setNameStudyTimerFragment = this.fragment;
        setNameStudyTimerFragment.getClass();
        StudyTypeDialog studyTypeDialog = new StudyTypeDialog(1);
        studyTypeDialog.setListener(new ActivityListListener(studyTypeDialog, setNameStudyTimerFragment));

        studyTypeDialog.c0(setNameStudyTimerFragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        return Unit.INSTANCE;
    }
}
