/*
 * Forwards the action list's three clicks to the dialog's listener20. Each callback reads the
 * field at click time, so a listener set or cleared after construction still takes effect, and
 * clicks made while it is null are dropped.
 */
package app.list;

import app.detail.ActionListAdapter;
import app.routine.table.TableMainRoutineProgram;

public final class ItemListener implements ActionListAdapter.ActionListener
{
    public final RoutineListDialog host;

    @Override
    public final void onPrimaryClick(TableMainRoutineProgram item)
    {
        RoutineListDialog.RoutineListListener routineListListener = host.listener20;
        if (routineListListener != null)
        {
            // A plain click is reported as an item click.
            routineListListener.onItemClick(item);
        }

    }

    @Override
    public final void onSecondaryClick(TableMainRoutineProgram item)
    {
        RoutineListDialog.RoutineListListener routineListListener = host.listener20;
        if (routineListListener != null)
        {
            // The secondary click is reported as a long click.
            routineListListener.onItemLongClick(item);
        }

    }

    @Override
    public final void onRowClick(TableMainRoutineProgram item)
    {
        RoutineListDialog.RoutineListListener routineListListener = host.listener20;
        if (routineListListener != null)
        {
            // A row click is reported as a move with two separate copies of the same item, one as
            // each argument, rather than the list's own instance.
            routineListListener.onItemMoved(TableMainRoutineProgram.copy(item), TableMainRoutineProgram.copy(item));
        }
    }

    public ItemListener(RoutineListDialog host) {
        this.host = host;
    }
}
