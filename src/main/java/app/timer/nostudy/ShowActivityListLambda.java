/*
 * One-argument Kotlin function that, on each call, opens a new StudyTypeDialog for the fragment
 * with an ActivityListActionListener attached, so the list's actions come back to this fragment.
 */
package app.timer.nostudy;

import app.study.dialog.StudyTypeDialog;

import com.vellavan.curriculumplanning.view.fragment.addTimer.step2NoStudy.SetNameNoStudyTimerFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowActivityListLambda extends Lambda implements Function1 {
	public final SetNameNoStudyTimerFragment fragment;

	@Override
	public Object invoke(Object obj) {
		Unit unit = (Unit) obj;

		SetNameNoStudyTimerFragment fragment = this.fragment;

		StudyTypeDialog listDialog = new StudyTypeDialog(2);
		listDialog.setListener(new ActivityListActionListener(listDialog, fragment));
		listDialog.c0(fragment.h(), "showListStudyOrNoStudyActivitiesFragment");
		return Unit.INSTANCE;
	}

	public ShowActivityListLambda(final SetNameNoStudyTimerFragment fragment) {
		// super(1) sets the Lambda arity to one argument, matching Function1.
		super(1);
		this.fragment = fragment;
	}
}
