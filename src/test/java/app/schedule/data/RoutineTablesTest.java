/*
 * Tests RoutineDao and the TDR queries of ActivityDao on the database from Db.get(). A routine is
 * inserted through Db.now, which returns its row id. Items are written under that id and under
 * another id. The test then reads the routine's children, deletes one of them, and renames the
 * routine. Db.write and Db.read take the DAO calls, and each assertion reads rows back after the
 * write before it.
 */
package app.schedule.data;

import static org.junit.Assert.assertEquals;

import app.routine.table.TableDetailRoutineProgram;
import app.routine.table.TableMainRoutineProgram;

import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The routine programs (TMR) and their items (TDR). */
@RunWith(RobolectricTestRunner.class)
public class RoutineTablesTest {

    @Test
    public void keepsRoutinesWithTheirItems() throws Exception {
        Database database = Db.get();
        RoutineDao routines = database.routineDao();
        ActivityDao items = database.tdrDao();
        TableMainRoutineProgram routine = new TableMainRoutineProgram();
        routine.nameRoutineProgram = "Exam week";
        routine.isOneDayWeek = true;
        // The returned id ties the items to this routine; the third item below uses routineId +
        // 1000, a different parent, so it must not be counted among this routine's children.
        long routineId = Db.now(() -> routines.insertRoutine(routine));

        Db.write(items.insertTdr(item(routineId, "Math", 480L)));
        Db.write(items.insertTdr(item(routineId, "Rest", 600L)));
        Db.write(items.insertTdr(item(routineId + 1000L, "Other routine", 480L)));
        List<TableDetailRoutineProgram> ofRoutine = Db.read(items.getTdrChildren(routineId));
        assertEquals(2, ofRoutine.size());

        // deleteTdrByIds takes a list of ids; removing one of the two children leaves a single row
        // for the routine.
        Db.write(items.deleteTdrByIds(new ArrayList<>(Arrays.asList(ofRoutine.get(0).id))));
        assertEquals(1, ((List<?>) Db.read(items.getTdrChildren(routineId))).size());

        // The routine is read back by id, renamed on that same object and written with
        // updateRoutine; the second read shows that the update replaced the name rather than
        // adding a row.
        TableMainRoutineProgram saved = Db.read(routines.getRoutineById(routineId));
        assertEquals("Exam week", saved.nameRoutineProgram);
        saved.nameRoutineProgram = "Holiday";
        Db.write(routines.updateRoutine(saved));
        assertEquals("Holiday", ((TableMainRoutineProgram) Db.read(routines.getRoutineById(routineId))).nameRoutineProgram);
    }

    private static TableDetailRoutineProgram item(long routineId, String name, long start) {
        // Each item ends 60 minutes after its start; the "08:00" and "09:00" texts are fixed and
        // do not follow start.
        return new TableDetailRoutineProgram(0L, 0L, routineId, name, 3L, 1, false, 1, 0, 0, 0, true, start, "08:00", start + 60L, "09:00", 10, 50, false, "Asia/Tehran");
    }
}
