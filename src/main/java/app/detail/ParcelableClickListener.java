/*
 * Dispatches a click to one of two handlers by kind. Kind 0 treats the parcelable as a
 * TableActivity and calls the table listener's onSelect; any other kind treats it as a
 * TableMainRoutineProgram and calls onPrimaryClick. A null item, or in the default branch a null
 * listener, makes the click a no-op.
 */
package app.detail;

import android.os.Parcelable;
import android.view.View;

import app.routine.table.TableMainRoutineProgram;
import model.activity.TableActivity;

public final class ParcelableClickListener implements View.OnClickListener {
    public final Parcelable parcelable;
    public final Object payload;
    public final int kind;

    public ParcelableClickListener(Parcelable parcelable, Object payload, int i, int kind) {
        this.kind = kind;
        this.parcelable = parcelable;
        this.payload = payload;
    }

    @Override
    public void onClick(View viewClick) {
        int kind = this.kind;
        Object payload = this.payload;
        Parcelable parcelable = this.parcelable;

        // Only kind 0 is special; every other value, not just 1, takes the routine-program branch,
        // so the parcelable must then be a TableMainRoutineProgram.
        switch (kind) {
            case 0:
                TableActivity tableActivity = (TableActivity) parcelable;
                TableAdapter.TableActionListener tableActionListener = (TableAdapter.TableActionListener) payload;
                mf.g_2.f("$listener", tableActionListener);
                if (tableActivity != null) {
                    tableActionListener.onSelect(tableActivity);
                    return;
                }
                return;

            default:
                TableMainRoutineProgram tableMainRoutineProgram = (TableMainRoutineProgram) parcelable;
                ActionListAdapter.ActionListener actionListener = (ActionListAdapter.ActionListener) payload;
                // Both the program row and the listener must be present before onPrimaryClick
                // runs.
                if (tableMainRoutineProgram == null || actionListener == null) {
                    return;
                }
                actionListener.onPrimaryClick(tableMainRoutineProgram);
                return;
        }

    }
}
