/*
 * Tests TdsDao and TmsDao for one fixed day value, DAY. A Physics entry marked as a test is
 * written to TDS and counted as unsolved. It is read back with its effect-percent list, given 12
 * solved tests and updated, and the unsolved count then falls to zero. Next, a TMS row for the
 * same day is inserted, read through getStudyByDay, and deleted by the id that getIdsByActivity
 * finds.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.DataRow;
import app.model.TmsRecord;
import app.query.TmsDao;
import app.tabledetail.ActivityEntity;

import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The performed entries (TDS) and the daily summaries built from them (TMS). */
@RunWith(RobolectricTestRunner.class)
public class StudySaveTablesTest {
    /**
     * A millisecond timestamp used both as the entry's timeDailyVLong and as the key of every day
     * query, so reads match only on this exact value.
     */
    private static final long DAY = 1_710_000_000_000L;

    @Test
    public void keepsPerformedTestsAndTheirDailySummary() throws Exception {
        Database database = Db.get();
        TdsDao performed = database.tdsDao();
        ActivityEntity test = new ActivityEntity();
        test.setNameActivity("Physics");
        test.numberActivity = 7301L;
        test.timeDailyVLong = DAY;
        test.isTestDescription = 1;
        // The list must come back in the same order, since the equality check below compares it
        // element by element.
        test.effectPercentNoStudy.addAll(Arrays.asList(40, 60));
        Db.write(performed.insertTdsFlow(test));
        // The count is 1 while numberSolvedTest keeps its default; setting it to 12 and updating
        // brings the count to 0.
        assertEquals(1L, (long) (Long) Db.read(performed.countUnsolvedTests(DAY)));

        List<ActivityEntity> saved = Db.read(performed.getTimersByDayAndActivity(DAY, 7301L));
        assertEquals(1, saved.size());
        assertEquals(Arrays.asList(40, 60), saved.get(0).effectPercentNoStudy);
        saved.get(0).numberSolvedTest = 12;
        Db.write(performed.updateTdsFlow(saved.get(0)));
        assertEquals(0L, (long) (Long) Db.read(performed.countUnsolvedTests(DAY)));

        TmsDao summaries = database.tmsDao();
        Db.write(summaries.insertAsync(new TmsRecord(0L, 0L, 1, "Physics", 7301L, 1, 1200L, 2400L, 3600L, 12, 3, 4, 80, 70, 75,
                0L, 0L, 0L, 0L, 0L, DAY, "day", 0L, "week", 3, 1403, false, "Asia/Tehran")));
        List<DataRow> ofTheDay = Db.read(summaries.getStudyByDay(DAY));
        assertEquals(1, ofTheDay.size());
        // studyHours comes back as 3600, the third of the long values 1200, 2400 and 3600 given to
        // TmsRecord, and solved as 12, the value that follows them.
        assertEquals(3600L, ofTheDay.get(0).studyHours);
        assertEquals(12, ofTheDay.get(0).solved);

        List<Long> ids = Db.read(summaries.getIdsByActivity(7301L));
        // Only the first id is deleted; because a single row was inserted, the day's list is empty
        // afterwards.
        Db.write(summaries.deleteByIdAsync(ids.get(0)));
        assertTrue(((List<?>) Db.read(summaries.getStudyByDay(DAY))).isEmpty());
    }
}
