/*
 * Opens the list dialog for study type 2 each time it is invoked with Unit, wires its actions to
 * ActivityListActions for the same fragment, and returns Unit. The dialog is passed into its own
 * listener so the actions can dismiss or reload it.
 */
package app.braveza;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy.SetBraveZaNameNoStudyFragment;

import app.study.dialog.StudyTypeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowListLambda extends Lambda implements Function1 {
    public ShowListLambda(SetBraveZaNameNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = (Unit) value;
        SetBraveZaNameNoStudyFragment fragment = this.fragment;
        StudyTypeDialog dialog = new StudyTypeDialog(2);
        dialog.setListener(new ActivityListActions(dialog, fragment));
        dialog.show(fragment.getParentFragmentManager(), "showListStudyOrNoStudyActivitiesFragment");
        return Unit.INSTANCE;
    }

    public final SetBraveZaNameNoStudyFragment fragment;
}
