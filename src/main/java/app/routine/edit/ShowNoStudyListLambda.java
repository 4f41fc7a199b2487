/*
 * Kotlin one-argument function that opens a StudyTypeDialog for the no-study edit fragment, but
 * only while the navigation controller's current destination is that fragment. The dialog, built
 * with the value 2, receives an ActivityActionListener bound to it and to the fragment before c0
 * is called with a fixed tag.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

import app.study.dialog.StudyTypeDialog;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the activity list dialog while the edit screen is the current destination.
 */
public final class ShowNoStudyListLambda extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        NavController navController = fragment.navController;
        NavDestination currentDestination = navController.getCurrentDestination();
        // A null destination, or any other destination id, skips the dialog, so a call that comes
        // once another destination is current opens nothing.
        if (currentDestination != null && currentDestination.getId() == R.id.EditItemRoutineProgramDailyNoStudyFragment) {
            final StudyTypeDialog typeDialog = new StudyTypeDialog(2);

            // Create the activity action listener...
            final StudyTypeDialog.OnStudyTypeActionListener activityHandler = new ActivityActionListener(typeDialog, fragment);

            // Set listener on the study type dialog
            typeDialog.setListener(activityHandler);

            // Show the dialog
            typeDialog.c0(fragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        }
        return Unit.INSTANCE;
    }

    public ShowNoStudyListLambda(EditItemRoutineProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

}
