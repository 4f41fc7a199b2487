/*
 * Checks that a one-month range passed to loadByMonths counts the rows filed on both its first and
 * its thirty-first day. The test resets the database and writes two rows. It then starts the load
 * and polls, letting the main looper run its queued tasks until the callback has delivered a
 * model.
 */
package rangenostudy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analysis.nostudy.DataListNoStudiesAnalyseModel;
import app.model.TmsRecord;
import app.util.AppUtils;

import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The non-study analysis of a month range (NoStudyRangeFromMainSaveViewModel.loadByMonths): each day of the range is taken, the first to the last. */
@RunWith(RobolectricTestRunner.class)
public class NoStudyRangeFromMainSaveViewModelTest {

    /** Farvardin, the first month, has 31 days; a day's rows are filed at 23:59 of that day. */
    @Test
    public void aMonthTakesItsFirstAndItsThirtyFirstDay() throws Exception {
        Db.reset();
        // The two lengths are 600 000 and 300 000, so the expected sum of 900 000 holds only if
        // both ends of the month are included.
        Db.write(Db.get().tmsDao().insertAsync(row(filedOn("1403/1/1"), 600_000L)));
        Db.write(Db.get().tmsDao().insertAsync(row(filedOn("1403/1/31"), 300_000L)));
        List<DataListNoStudiesAnalyseModel> result = new CopyOnWriteArrayList<>();
        new NoStudyRangeFromMainSaveViewModel().loadByMonths("", 0L, 1, 1403, 1, 1403, (code, model) -> result.add(model));
        // The loop waits up to 500 × 10 ms, about 5 s; if no model arrives, the get(0) below fails
        // with an index error.
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            Thread.sleep(10);
            // Under Robolectric the main looper runs posted tasks only when it is idled, so the
            // callback could not arrive without this call.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(900_000L, result.get(0).sumAllHours);
    }

    private static long filedOn(String jalaliDay) {
        // The Jalali day becomes the Gregorian end-of-day text, which is then parsed to epoch
        // milliseconds.
        return AppUtils.parseDateTime(AppUtils.jalaliToGregorianEndOfDay(jalaliDay)).getTimeInMillis();
    }

    private static TmsRecord row(long day, long length) {
        // Between rows, only the length (the sixteenth argument) and the filing time (the
        // twenty-first) vary.
        return new TmsRecord(0L, 0L, 2, "Chess", 5001L, 1, 0L, 0L, 0L, 0, 0, 0, 0, 0, 0,
                length, 0L, 0L, 0L, 0L, day, "day", 0L, "week", 1, 1403, false, "Asia/Tehran");
    }
}
