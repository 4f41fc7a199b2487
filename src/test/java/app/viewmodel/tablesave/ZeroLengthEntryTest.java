/*
 * Checks TableDetailSaveViewModel.checkConflictsAndSave with an entry whose start and end times
 * are never set. The callback index must be -1, and TDS must hold no row for that day and activity
 * 7701.
 */
package app.viewmodel.tablesave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;

import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An entry of zero length is refused (-1) and nothing is written to TDS. */
@RunWith(RobolectricTestRunner.class)
public class ZeroLengthEntryTest {
    @Test
    public void zeroLengthEntryIsRefused() throws Exception {
        ActivityEntity entry = new ActivityEntity();
        entry.isWayTimerAlarmManual = 3;
        entry.isStudyNoStudy = 2;
        entry.numberActivity = 7701L;
        entry.timeDailyVLong = 1_700_000_000_000L;
        // The value starts at 0, which the wait loop reads as "no answer yet", so a callback index
        // of 0 would look the same as no answer.
        AtomicInteger result = new AtomicInteger();
        new TableDetailSaveViewModel().checkConflictsAndSave(entry, new IndexedCallback<String>() {
            @Override
            public void onItemAt(int index, String item) {
                result.set(index);
            }
        });
        // Up to 50 rounds, each idling the main looper and then sleeping 100 ms, about 5 s in
        // total.
        for (int i = 0; i < 50 && result.get() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(-1, result.get());
        // The query uses the same day value and activity number as the entry, so any row the save
        // had written would show up here.
        assertTrue(((List<?>) Db.read(Db.get().tdsDao().getTimersByDayAndActivity(entry.timeDailyVLong, 7701L))).isEmpty());
    }
}
