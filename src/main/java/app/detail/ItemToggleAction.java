/*
 * Function1 that, on invoke, toggles the selection of its captured item through
 * RoutineDetailAdapter.toggleItem, ignoring the argument and returning EmptyResult.INSTANCE.
 * RoutineDetailAdapter subscribes it to long clicks on a row, so a long press starts or extends a
 * selection. The int constructor argument is dropped.
 */
package app.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import results.EmptyResult;
import app.routine.table.TableDetailRoutineProgram;

public final class ItemToggleAction extends Lambda implements Function1 {
    public final RoutineDetailAdapter adapter;
    public final TableDetailRoutineProgram item;
    public final RoutineDetailAdapter.RoutineViewHolder mHolder;

    @Override
    public final Object invoke(Object obj) {
        RoutineDetailAdapter.toggleItem(this.adapter, this.item, this.mHolder);
        return EmptyResult.INSTANCE;
    }

    public ItemToggleAction(RoutineDetailAdapter adapter, TableDetailRoutineProgram tableDetailRoutineProgram,
            RoutineDetailAdapter.RoutineViewHolder mHolder, int i) {
        super(1);
        this.adapter = adapter;
        this.item = tableDetailRoutineProgram;
        this.mHolder = mHolder;
    }
}
