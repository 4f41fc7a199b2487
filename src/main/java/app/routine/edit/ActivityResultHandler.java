/*
 * Kotlin one-argument function that takes the activity chosen for the no-study edit screen. It
 * either applies that activity to the fragment or calls finish() on the fragment's M(). It returns
 * Unit.INSTANCE on both paths, as a Kotlin function with no result must.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.activity.TableActivity;

public final class ActivityResultHandler extends Lambda implements Function1 {
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public ActivityResultHandler(EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment) {
        // super(1) declares the arity of one that Function1 expects.
        super(1);
        this.fragment = editItemRoutineProgramDailyNoStudyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a TableActivity is passed in.
        TableActivity tableActivity = (TableActivity) obj;

        long j = tableActivity.numberActivity;
        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        // An activity with either a zero number or an empty name finishes the screen, matching
        // ActivityActionListener, which rejects either one.
        if (j == 0 || (tableActivity.nameActivity.length() == 0)) {
            editItemRoutineProgramDailyNoStudyFragment.M().finish();
        } else {
            EditItemRoutineProgramDailyNoStudyFragment.applySelectedItem(editItemRoutineProgramDailyNoStudyFragment, tableActivity);
        }

        return Unit.INSTANCE;
    }
}
