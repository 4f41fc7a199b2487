/*
 * A Kotlin Function1 run for a throttled click on a routine row. While the adapter's
 * selectionActive is true, it toggles the captured routine through RoutineAdapter.toggleRoutine;
 * otherwise it passes the routine to selectionListener.onItemSelected if a listener is set. The
 * flag is read at click time, not bind time, so a row bound before selection mode started still
 * toggles once the mode is on.
 */
package app.detail;

import app.callback.SelectionCallback;
import app.routine.table.TableMainRoutineProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleClickHandler extends Lambda implements Function1 {
    public final RoutineAdapter adapter;
    public final TableMainRoutineProgram routine;
    public final RoutineAdapter.RoutineViewHolder holder;

    @Override
    public final Object invoke(Object p1) {
        RoutineAdapter owner = this.adapter;
        TableMainRoutineProgram routine = this.routine;
        if (owner.selectionActive) {
            RoutineAdapter.toggleRoutine(owner, routine, this.holder);
        } else {
            SelectionCallback listener = owner.selectionListener;
            if (listener != null) {
                listener.onItemSelected(routine);
            }
        }
        return Unit.INSTANCE;
    }

    public ToggleClickHandler(RoutineAdapter adapter, TableMainRoutineProgram routine,
                              RoutineAdapter.RoutineViewHolder holder, int position) {
        // Arity 1 matches the single-argument invoke; the position argument is not kept.
        super(1);
        this.adapter = adapter;
        this.routine = routine;
        this.holder = holder;
    }
}
