/*
 * Inserts three log rows through the DAO, then checks that getLogs picks only the matching rows,
 * in its own order, and that deleteById removes exactly one row.
 */
package logdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.List;

import log.LogEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The replay and purchase log (TL). */
@RunWith(RobolectricTestRunner.class)
public class LogDaoImplTest {

    @Test
    public void keepsLogsUntilTheyAreDeleted() {
        LogDao dao = Db.get().logDao();
        Db.write(dao.insert(new LogEntry(0L, 0L, "purchase", 3, 1, 77, 2, "pending", "10:00", 20L, false)));
        Db.write(dao.insert(new LogEntry(0L, 0L, "purchase", 3, 1, 77, 2, "pending", "09:00", 10L, false)));
        // This row's fourth argument is 4 instead of 3, so getLogs(3, 2, 77) must leave it out.
        Db.write(dao.insert(new LogEntry(0L, 0L, "install", 4, 1, 77, 2, "sent", "11:00", 30L, false)));

        List<LogEntry> purchases = Db.read(dao.getLogs(3, 2, 77));
        assertEquals(2, purchases.size());
        // The 09:00 row was inserted second but comes first, so the query does not return rows in
        // insertion order.
        assertEquals("09:00", purchases.get(0).timeRegisterTxt);

        Db.write(dao.deleteById(purchases.get(0).logId));
        List<LogEntry> left = Db.read(dao.getLogs(3, 2, 77));
        assertEquals(1, left.size());
        assertTrue(left.get(0).logId != purchases.get(0).logId);
    }
}
