/*
 * Callback for a loaded list of TableMainRoutineProgram entries and for one selected entry.
 */
package app.callback;

import java.util.ArrayList;

import app.routine.table.TableMainRoutineProgram;

public interface SelectionCallback {
    void onSelectionLoaded(ArrayList<TableMainRoutineProgram> data);

    void onItemSelected(TableMainRoutineProgram program);

}
