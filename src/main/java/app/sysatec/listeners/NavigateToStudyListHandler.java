/*
 * Kotlin one-argument function that opens the StudyTypeDialog list from
 * EditItemProgramDailyStudyFragment, wired to ActivityListListener. It first checks the fragment's
 * NavController and opens nothing unless the current destination is the
 * EditItemProgramDailyStudyFragment screen.
 */
package app.sysatec.listeners;

import app.study.dialog.StudyTypeDialog;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NavigateToStudyListHandler extends Lambda implements Function1 {

    public final EditItemProgramDailyStudyFragment fragment;

    public NavigateToStudyListHandler(EditItemProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit openEditFormResult = (Unit) obj;
        boolean z = true;
        androidx.navigation.NavController navController = fragment.navigator;
        // navigator is a late-initialised property. Reaching here before it is set throws Kotlin's
        // UninitializedPropertyAccessException naming navController, and the throw null is never
        // reached.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();
        // A null destination also counts as off this screen, so an invoke arriving after
        // navigation has moved on opens nothing.
        if (currentDestination == null || currentDestination.getId() != R.id.EditItemProgramDailyStudyFragment) {
            z = false;
        }

        if (z) {
            final EditItemProgramDailyStudyFragment fragment = this.fragment;
            StudyTypeDialog listDialog = new StudyTypeDialog(1);
            listDialog.setListener(new ActivityListListener(listDialog, fragment));
            listDialog.c0(fragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        }
        return Unit.INSTANCE;
    }
}
