/*
 * Kotlin one-argument function object that opens the study-type list dialog from the no-study edit
 * screen. The dialog gets an action listener bound to it and the fragment. The argument is ignored
 * and Unit is returned.
 */
package app.sysatec.listeners;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.study.dialog.StudyTypeDialog;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToActivitiesLambda extends Lambda implements Function1 {

    public final EditItemProgramDailyNoStudyFragment fragment;

    public NavigateToActivitiesLambda(EditItemProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The dialog is shown only while the navigator's current destination is this screen. A
        // null destination or any other destination id makes the call do nothing, so the dialog
        // never opens over a different screen.
        NavController navController = fragment.navigator;
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == R.id.EditItemProgramDailyNoStudyFragment) {

            StudyTypeDialog activityDialog = new StudyTypeDialog(2);
            activityDialog.setListener(new ActivityActionListener(activityDialog,fragment));
            activityDialog.show(fragment.getParentFragmentManager(), "showListStudyOrNoStudyActivitiesFragment");
        }
        return Unit.INSTANCE;
    }
}
