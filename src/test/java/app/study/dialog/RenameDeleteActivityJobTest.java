/*
 * Tests that the edit and delete icons in the activity list change every stored trace of one
 * activity. Setup writes the activity "Chess" (number 5001) together with a program record, an
 * alarm row with two scheduled alarms, and rows in TDS, TMS and TTMT. Each test opens the list
 * with the ManageActivitiesJobTest helpers and acts on its single row. It then polls with waitFor
 * and reads tables through raw SQL in column. logged reads the TL sequence, so a log entry counts
 * as written even after it has been removed.
 */
package app.study.dialog;

import static app.study.dialog.ManageActivitiesJobTest.list;
import static app.study.dialog.ManageActivitiesJobTest.named;
import static app.study.dialog.ManageActivitiesJobTest.openItemStep;
import static app.study.dialog.ManageActivitiesJobTest.openSheet;
import static app.study.dialog.ManageActivitiesJobTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AlarmRecord;
import app.model.TmsRecord;
import app.model2.TableMainTimer;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import model.activity.ActivityEntity;
import model.activity.TableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edit and delete icons of the activity list rename or delete an activity in every table naming it (logged in TL first). */
@RunWith(RobolectricTestRunner.class)
public class RenameDeleteActivityJobTest {
    /**
     * Tables whose rows carry both nameActivity and numberActivity; each is checked after a rename
     * or delete.
     */
    private static final String[] NAMED = {"TMA", "TDS", "TMS", "TTMT"};

    @Before
    public void seedAnActivityWithAlarmTimerSaveAndSummary() throws Exception {
        Db.reset();
        Application app = RuntimeEnvironment.getApplication();
        Database database = Db.get();
        Db.write(database.activityDao().insertActivity(new TableActivity(0L, 0L, 5001L, "Chess", 2, 0, new ArrayList<>(), 0, 1, 0, "", "", false, 0L)));
        // The program starts one hour after now and ends one hour after that, and every seeded row
        // uses these times.
        long start = System.currentTimeMillis() + 3_600_000L;
        ActivityEntity program = new ActivityEntity();
        program.nameActivity = "Chess";
        program.numberActivity = 5001L;
        program.startTimeLong = start;
        program.endTimeLong = start + 3_600_000L;
        // Db.now returns the inserted id, which links the alarm record to this program.
        long programId = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        // The stored values 41 and 42 are the same codes passed to schedule below, so the alarm
        // row and the two scheduled alarms refer to each other.
        long detailId = Db.now(() -> database.alarmDao().insertAlarm(new AlarmRecord(0L, programId, 0L, false, true, true, 2, 0, true,
                start, "10:00", start + 3_600_000L, "11:00", 41, 42, false)));
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(start);
        // Two schedule calls, one for the start time and one with true for the end time, give the
        // delete test its starting count of 2 alarms.
        alarms.AlarmHelper.schedule(app, 41, time, detailId, programId, false);
        time.setTimeInMillis(start + 3_600_000L);
        alarms.AlarmHelper.schedule(app, 42, time, detailId, programId, true);
        app.tabledetail.ActivityEntity save = new app.tabledetail.ActivityEntity();
        save.setNameActivity("Chess");
        save.numberActivity = 5001L;
        Db.write(database.tdsDao().insertTdsFlow(save));
        Db.write(database.tmsDao().insertAsync(new TmsRecord(0L, 0L, 2, "Chess", 5001L, 1, 0L, 0L, 0L, 0, 0, 0, 0, 0, 0,
                600L, 0L, 0L, 0L, 0L, start, "day", 0L, "week", 3, 1403, false, "Asia/Tehran")));
        Db.now(() -> database.ttmtDao().insertActivity(new TableMainTimer(0L, 0L, "Chess", 5001L, 2, 1, 1, 500L, 0, 0, 0, 1, 0, 0,
                500L, "10:00", 900L, "10:30", 100L, "day", 200L, "week", 5, 1403, 600L, "Asia/Tehran", false)));
    }

    @Test
    public void theEditIconRenamesTheActivityEverywhere() throws Exception {
        // The TL sequence before the action; a larger value afterwards proves a log entry was
        // written.
        long logs = logged();
        Fragment step = openItemStep(R.id.EditItemRoutineProgramDailyNoStudyFragment, 2);
        // row requires the list to hold exactly one row, the seeded activity, and opens the edit
        // sheet from that row's icon.
        View sheet = openSheet(step, row(step).findViewById(R.id.edit), "createAndEditStudyActivityFragment");
        ((EditText) sheet.findViewById(R.id.edNameStudy)).setText("Go");
        sheet.findViewById(R.id.register).performClick();
        // Waits up to 60 settle rounds until TTMT holds the new name, then checks the other
        // tables.
        waitFor("SELECT nameActivity FROM TTMT WHERE nameActivity = 'Go'", 1);

        assertTrue(named("Chess").isEmpty());
        // The old name is gone and exactly one "Go" row exists, so the rename changed the row
        // instead of adding one.
        assertEquals(1, named("Go").size());
        for (String table : NAMED) {
            // The table name is the assertion message, so a failure names the table that kept the
            // old name.
            assertEquals(table, Arrays.asList("Go"), column("SELECT nameActivity FROM " + table + " WHERE numberActivity = 5001"));
        }
        assertTrue(logged() > logs);
        // The log entry was written but none with this name remains afterwards.
        assertTrue(column("SELECT id FROM TL WHERE nameLog = 'NAME_CORRECTION_UPDATE_ACTIVITY'").isEmpty());
    }

    @Test
    public void theDeleteIconDeletesTheActivityItsRowsAndAlarms() throws Exception {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Precondition: both alarms from setup are scheduled.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());
        long logs = logged();
        Fragment step = openItemStep(R.id.EditItemRoutineProgramDailyNoStudyFragment, 2);
        View sheet = openSheet(step, row(step).findViewById(R.id.delete), "deleteActivitiesDialogFragment");
        sheet.findViewById(R.id.yes).performClick();
        // Waits until TTMT is empty.
        waitFor("SELECT id FROM TTMT", 0);

        assertTrue(named("Chess").isEmpty());
        for (String table : NAMED) {
            // Counts every row, not only those with number 5001, because the seeded activity is
            // the only one.
            assertEquals(table, 0, column("SELECT id FROM " + table).size());
        }
        assertTrue(column("SELECT id FROM TDA").isEmpty());
        // Both scheduled alarms must be cancelled.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertTrue(logged() > logs);
        assertTrue(column("SELECT id FROM TL WHERE nameLog = 'NAME_CORRECTION_DELETE_ACTIVITY'").isEmpty());
    }

    @Test
    public void aTurnWhileTheDeleteSheetShowsClosesTheSheetsAndKeepsTheActivity() throws Exception {
        Fragment step = openItemStep(R.id.EditItemRoutineProgramDailyNoStudyFragment, 2);
        openSheet(step, row(step).findViewById(R.id.delete), "deleteActivitiesDialogFragment");
        // recreate() destroys and rebuilds the activity as a configuration change would.
        ManageActivitiesJobTest.screen.recreate();
        settle();

        // The step is looked up again, because recreate replaces the activity and its fragments.
        Fragment restored = ManageActivitiesJobTest.screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
        // Neither the delete sheet nor the list dialog comes back after the rebuild, and the
        // activity stays stored.
        assertEquals(null, restored.getChildFragmentManager().findFragmentByTag("deleteActivitiesDialogFragment"));
        assertEquals(null, list(restored));
        assertEquals(1, named("Chess").size());
    }

    private static View row(Fragment step) {
        RecyclerView rows = (RecyclerView) list(step).binding.recyclerList;
        // Fails if the list shows anything other than one row.
        assertEquals(1, rows.getChildCount());
        return rows.getChildAt(0);
    }

    private static void waitFor(String query, int count) throws Exception {
        // Polls until the query returns count rows, at most 60 rounds of about a second each. It
        // does not fail on timeout; the assertions that follow do.
        for (int i = 0; i < 60 && column(query).size() != count; i++) {
            settle();
        }
        // One more round lets UI updates that follow the last write finish.
        settle();
    }

    /** The last TL id handed out: it grows with every log entry, also after the entry is removed. */
    private static long logged() throws Exception {
        // SQLite keeps a sqlite_sequence row for an AUTOINCREMENT table only after its first
        // insert, so no row means nothing has been logged, and this returns 0.
        List<String> seq = column("SELECT seq FROM sqlite_sequence WHERE name = 'TL'");
        return seq.isEmpty() ? 0L : Long.parseLong(seq.get(0));
    }

    private static List<String> column(String query) throws Exception {
        // Runs the raw query inside Db.now and collects the first column of each row as a string;
        // try-with-resources closes the cursor.
        return Db.now(() -> {
            List<String> values = new ArrayList<>();
            try (Cursor cursor = Db.get().getOpenHelper().getReadableDatabase().query(query)) {
                while (cursor.moveToNext()) {
                    values.add(cursor.getString(0));
                }
            }
            return values;
        });
    }
}
