/*
 * Kotlin one-argument function bound to the study edit fragment. Its argument is ignored,
 * routineItem is read at call time, and Unit is returned.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the routine item with its times once the result arrives.
 */
public final class RefreshOnBooleanLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        EditItemRoutineProgramDailyStudyFragment.updateTimesAndSave(fragment.routineItem, fragment);

        return Unit.INSTANCE;
    }

    public RefreshOnBooleanLambda(EditItemRoutineProgramDailyStudyFragment fragment) {
        // super(1) gives the Kotlin Lambda its arity of one parameter.
        super(1);
        this.fragment = fragment;
    }

    public final EditItemRoutineProgramDailyStudyFragment fragment;

}
