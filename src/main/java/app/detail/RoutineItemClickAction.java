/*
 * Handles a plain tap on a routine row. It reads selectionMode when the tap arrives, not when the
 * row was bound. During selection, a tap toggles the item just like a long press. Otherwise the
 * item goes to listener.onParcelLoaded, which is skipped when no listener is set. The argument is
 * ignored, EmptyResult.INSTANCE is returned and the constructor's int is not stored.
 */
package app.detail;

import app.callback.ListResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import results.EmptyResult;
import app.routine.table.TableDetailRoutineProgram;

public final class RoutineItemClickAction extends Lambda implements Function1 {
    public final RoutineDetailAdapter adapter;
    public final TableDetailRoutineProgram item;
    public final RoutineDetailAdapter.RoutineViewHolder mHolder;

    @Override
    public final Object invoke(Object obj) {
        RoutineDetailAdapter adapter = this.adapter;
        if (adapter.selectionMode) {
            RoutineDetailAdapter.toggleItem(adapter, this.item, this.mHolder);
        } else {
            ListResultCallback<TableDetailRoutineProgram> listener = adapter.listener;
            if (listener != null) {
                listener.onParcelLoaded(this.item);
            }
        }
        return EmptyResult.INSTANCE;
    }

    public RoutineItemClickAction(RoutineDetailAdapter adapter, TableDetailRoutineProgram tableDetailRoutineProgram,
            RoutineDetailAdapter.RoutineViewHolder mHolder, int i) {
        super(1);
        this.adapter = adapter;
        this.item = tableDetailRoutineProgram;
        this.mHolder = mHolder;
    }
}
