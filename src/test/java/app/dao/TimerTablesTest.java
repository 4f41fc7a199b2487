/*
 * Exercises the running-timer DAO and the start/pause record DAO on one database. A timer is
 * stored and read back by its id. Two records are attached to it and listed, and the latest record
 * and a deletion are checked. The timer is then renamed, and the steps DAO is shown to hold
 * nothing for it.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.timer.TimerDao;
import app.model2.TableMainTimer;

import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.List;

import model.TimerRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The running timer (TTMT), its start/pause records (TSPT) and its steps (TTDT). */
@RunWith(RobolectricTestRunner.class)
public class TimerTablesTest {

    @Test
    public void keepsATimerWithItsStartAndPauseRecords() throws Exception {
        Database database = Db.get();
        ActivityDao timers = database.ttmtDao();
        TimerDao startPause = database.timerDao();
        // Every column is fixed here, but only the activity name is checked; the returned id
        // becomes the parent of the records below.
        long timerId = Db.now(() -> timers.insertActivity(new TableMainTimer(0L, 0L, "History", 9101L, 1, 1, 1, 500L, 0, 0, 0, 1, 0, 0,
                500L, "10:00", 900L, "10:30", 100L, "day", 200L, "week", 5, 1403, 600L, "Asia/Tehran", false)));
        assertEquals("History", ((TableMainTimer) Db.read(timers.observeTimerById(timerId))).activityName);

        Db.write(startPause.insertEntry(new TimerRecord(0L, 0L, timerId, false, 1, 500L, "10:00", 700L, "10:20", 20f, false, 2L)));
        Db.write(startPause.insertEntry(new TimerRecord(0L, 0L, timerId, false, 2, 750L, "10:25", 800L, "10:30", 5f, false, 1L)));
        // Step 1 was inserted first, yet the list gives step 2 first, so the order is not
        // insertion order.
        List<TimerRecord> records = Db.read(startPause.observeAllByParent(timerId));
        assertEquals(2, records.size());
        assertEquals(2, records.get(0).numberStep);
        // observeLatestByParent gives step 1, though the full list puts step 2 first.
        assertEquals(1, ((TimerRecord) Db.read(startPause.observeLatestByParent(timerId))).numberStep);

        // Deleting the first listed record (step 2) by its id leaves one record for the timer.
        Db.write(startPause.deleteById(records.get(0).id));
        assertEquals(1, ((List<?>) Db.read(startPause.observeAllByParent(timerId))).size());
        Db.now(() -> {
            timers.updateActivityName(timerId, "Geography");
            return null;
        });
        assertEquals("Geography", ((TableMainTimer) Db.read(timers.observeTimerById(timerId))).activityName);
        // No steps were inserted, so getByParentId on the steps DAO finds none for this timer.
        assertTrue(((List<?>) Db.read(database.studyActivityDao().getByParentId(timerId))).isEmpty());
    }
}
