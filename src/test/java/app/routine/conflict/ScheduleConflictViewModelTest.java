/*
 * Tests ScheduleConflictViewModel.checkConflicts against items stored in the TDR table through
 * ActivityDao. It stores Math and Physics in routine 7001 and one item in routine 7002. Candidate
 * items are then checked one at a time. The helper conflicts waits on the main looper for the
 * callback and returns the first list it delivers. Start and end are minutes of the day, so 480 to
 * 540 is 08:00 to 09:00.
 */
package app.routine.conflict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callback.IndexedCallback;
import app.routine.table.TableDetailRoutineProgram;
import app.schedule.data.ActivityDao;

import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timer2.ConflictModel;

/** The conflict check of a routine's items (TDR): which items a new or edited item overlaps. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleConflictViewModelTest {

    @Test
    public void anItemConflictsOnlyWithItemsItOverlaps() throws Exception {
        ActivityDao items = Db.get().tdrDao();
        Db.write(items.insertTdr(item(0L, 7001L, "Math", 480L, 540L)));
        Db.write(items.insertTdr(item(0L, 7001L, "Physics", 600L, 660L)));
        // This row has the same span as Math but belongs to another routine id.
        Db.write(items.insertTdr(item(0L, 7002L, "Other routine", 480L, 540L)));
        ScheduleConflictViewModel viewModel = new ScheduleConflictViewModel();

        // Spans that only touch (09:00 after 08:00-09:00, 10:00 before 10:00-11:00) do not conflict.
        assertEquals(0, conflicts(viewModel, item(0L, 7001L, "Rest", 540L, 600L), false).size());
        // A start inside an item, and a span wrapping an item, conflict with that item.
        assertEquals("Math", conflicts(viewModel, item(0L, 7001L, "Chemistry", 510L, 570L), false).get(0).nameActivity);
        // Long study, 590 to 700, starts before Physics (600 to 660) and ends after it, so Physics
        // lies wholly inside it; exactly one conflict is expected, and type 2 is the value
        // reported for such a wrapping span.
        List<ConflictModel> wrapped = conflicts(viewModel, item(0L, 7001L, "Long study", 590L, 700L), false);
        assertEquals(1, wrapped.size());
        assertEquals("Physics", wrapped.get(0).nameActivity);
        assertEquals(2, wrapped.get(0).type);

        // An edited item is not checked against its own row.
        long mathId = ((List<TableDetailRoutineProgram>) Db.read(items.getTdrChildren(7001L))).get(0).id;
        // The edited span 490 to 550 still overlaps Math's stored 480 to 540, yet with isEdit true
        // and Math's own id no conflict is expected, so the stored row with that id is left out.
        assertEquals(0, conflicts(viewModel, item(mathId, 7001L, "Math", 490L, 550L), true).size());
    }

    private static List<ConflictModel> conflicts(ScheduleConflictViewModel viewModel, TableDetailRoutineProgram program,
                                                 boolean isEdit) throws InterruptedException {
        // A thread-safe list, so an add made on another thread is seen by the isEmpty check in the
        // wait loop.
        List<List<ConflictModel>> result = new java.util.concurrent.CopyOnWriteArrayList<>();
        viewModel.checkConflicts(program, isEdit, new IndexedCallback<ArrayList<ConflictModel>>() {
            @Override
            public void onItemAt(int index, ArrayList<ConflictModel> list) {
                result.add(list);
            }
        });
        // Up to 500 rounds of 10 ms; if no callback arrives, get(0) throws
        // IndexOutOfBoundsException and the test fails.
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get(0);
    }

    private static TableDetailRoutineProgram item(long id, long routineId, String name, long start, long end) {
        // Only the id, routine id, name, start and end vary; the start and end text fields are
        // left empty.
        return new TableDetailRoutineProgram(id, 0L, routineId, name, 3L, 1, false, 1, 0, 0, 0, true, start, "", end, "", 10, 50, false, "Asia/Tehran");
    }
}
