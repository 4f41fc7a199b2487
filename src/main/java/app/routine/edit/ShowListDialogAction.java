/*
 * Opens the study-type list dialog from the study edit fragment, with its callbacks routed to
 * ActivityActionCallback. The dialog is built with 1 and shown under the
 * showListStudyOrNoStudyActivitiesFragment tag. The Unit argument is ignored, and Unit.INSTANCE is
 * returned whether or not a dialog opens.
 */
package app.routine.edit;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.study.dialog.StudyTypeDialog;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowListDialogAction extends Lambda implements Function1 {
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ShowListDialogAction(EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        super(1);
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyResult = (Unit) obj;

        EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment = this.fragment;
        // findNavController throws IllegalStateException if the fragment is not hosted under a
        // NavHostFragment. A null current destination makes the call do nothing, so a late trigger
        // after navigating away opens no dialog.
        NavDestination destination = NavHostFragment.findNavController(editItemRoutineProgramDailyStudyFragment).getCurrentDestination();
        // Only open the list while this fragment is still the current destination
        if (destination != null && destination.getId() == R.id.EditItemRoutineProgramDailyStudyFragment) {

            StudyTypeDialog studyTypeDialog = new StudyTypeDialog(1);
            studyTypeDialog.setListener(new ActivityActionCallback(studyTypeDialog, editItemRoutineProgramDailyStudyFragment));
            studyTypeDialog.c0(editItemRoutineProgramDailyStudyFragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        }

        return Unit.INSTANCE;
    }
}
