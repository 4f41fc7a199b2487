/*
 * A Kotlin Function1 that ignores its argument, flips the captured routine's selection through
 * RoutineAdapter.toggleRoutine and returns Unit. RoutineAdapter feeds it from the second throttled
 * stream on each row's root, so unlike ToggleClickHandler it toggles whether or not selection mode
 * is on.
 */
package app.detail;

import app.routine.table.TableMainRoutineProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteClickHandler extends Lambda implements Function1 {
    public final RoutineAdapter adapter;
    public final TableMainRoutineProgram routine;
    public final RoutineAdapter.RoutineViewHolder holder;

    @Override
    public final Object invoke(Object p1) {
        RoutineAdapter.toggleRoutine(this.adapter, this.routine, this.holder);
        return Unit.INSTANCE;
    }

    public DeleteClickHandler(RoutineAdapter adapter, TableMainRoutineProgram routine,
                              RoutineAdapter.RoutineViewHolder holder, int position) {
        // Arity 1 matches the single-argument invoke that Function1 requires.
        super(1);
        this.adapter = adapter;
        this.routine = routine;
        this.holder = holder;
    }
}
