/*
 * Kotlin one-argument function object that, when invoked, ignores its argument and shows a
 * StudyTypeDialog for the given fragment, wiring a StudyActivityListActionHandler as its listener
 * so list actions flow back to that fragment.
 */
package soltenix;

import kotlin.Unit;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study.SetBraveZaNameStudyFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.study.dialog.StudyTypeDialog;

public final class ShowActivityListAction extends Lambda implements Function1 {
    public final SetBraveZaNameStudyFragment fragment;

    public ShowActivityListAction(SetBraveZaNameStudyFragment fragment) {
        // super(1) declares the arity as one, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        SetBraveZaNameStudyFragment fragment = this.fragment;
        StudyTypeDialog listDialog = new StudyTypeDialog(1);
        StudyTypeDialog.OnStudyTypeActionListener listener = new StudyActivityListActionHandler(listDialog, fragment);
        listDialog.setListener(listener);
        listDialog.c0(fragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        return Unit.INSTANCE;
    }
}
