/*
 * Function1 that, when invoked, toggles the selection of its captured item through
 * RoutineDetailAdapter.toggleItem, ignoring the argument and returning EmptyResult.INSTANCE.
 * RoutineDetailAdapter subscribes it to clicks on a row's checkbox, and the trailing int
 * constructor argument is not stored.
 */
package app.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import results.EmptyResult;
import app.routine.table.TableDetailRoutineProgram;

public final class DeleteToggleAction extends Lambda implements Function1 {
    public final RoutineDetailAdapter adapter;
    public final TableDetailRoutineProgram item;
    public final RoutineDetailAdapter.RoutineViewHolder mHolder;

    @Override
    public final Object invoke(Object obj) {
        RoutineDetailAdapter.toggleItem(this.adapter, this.item, this.mHolder);
        return EmptyResult.INSTANCE;
    }

    public DeleteToggleAction(RoutineDetailAdapter adapter, TableDetailRoutineProgram tableDetailRoutineProgram,
            RoutineDetailAdapter.RoutineViewHolder mHolder, int i) {
        super(1);
        this.adapter = adapter;
        this.item = tableDetailRoutineProgram;
        this.mHolder = mHolder;
    }
}
