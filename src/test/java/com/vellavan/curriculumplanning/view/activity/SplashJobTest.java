/*
 * Seeds the database with one activity and a pending log entry that holds its JSON, starts
 * SplashActivity and polls until it starts something. It then checks that MainApp was opened, that
 * the activity row is gone, and that the entry now sits under code 2 with none left under code 1.
 * Last, a stored setting must read 15.
 */
package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import example.planner.api.PlannerApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import log.LogEntry;
import model.activity.TableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash replays the pending log (TL), takes the server's offers and opens MainApp. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    @Test
    public void replaysThePendingLogThenOpensMainApp() throws Exception {
        PlannerApiServer.start().reset();
        Database db = Db.get();
        TableActivity reading = new TableActivity(9005L, 0L, 9005L, "Reading", 2, 0, new ArrayList<>(), 1, 1, 0, "", "", false, 0L);
        Db.write(db.activityDao().insertActivity(reading));
        // A delete of "Reading" that was logged but never finished (typeLog 1, urgency 1, code 1, where 2).
        String json = new Gson().toJson(reading, TableActivity.class);
        Db.write(db.logDao().insert(new LogEntry(0L, 0L, "NAME_CORRECTION_DELETE_ACTIVITY", 1, 2, 1, 1, json, "", 1L, false)));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 150 times, each round a 100 ms sleep plus one second of looper time, so the
        // splash's background work gets real wall time to finish; the loop stops at the first
        // started intent.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }

        assertNotNull("the splash opened nothing", next);
        assertEquals(MainApp.class.getName(), next.getComponent().getClassName());
        // The seeded id 9005 must be absent from every remaining activity row, which also holds
        // when the table is empty.
        for (TableActivity left : Db.<List<TableActivity>>read(db.activityDao().getAllActivities())) {
            assertNotEquals(9005L, left.id);
        }
        // The entry is marked replayed (code 2); no pending entry (code 1) is left.
        assertTrue(Db.<List<LogEntry>>read(db.logDao().getLogs(1, 1, 2)).stream().anyMatch(e -> e.massageLog.equals(json)));
        assertTrue(Db.<List<LogEntry>>read(db.logDao().getLogs(1, 1, 1)).isEmpty());
        // 15 is the value the test expects in LAST_PERCENT_PRICE_APP; the default of 0 makes a
        // missing key fail.
        assertEquals(15, splash.getSharedPreferences("setting", 0).getInt("LAST_PERCENT_PRICE_APP", 0));
    }
}
