/*
 * Drives AddTimerActivity through its navigation steps to start a descriptive study timer on a
 * test subject, then checks the TTMT row, the TSPT start records, the service intents and the TDS
 * and TMS rows a run leaves behind. Results appear asynchronously, so the tests poll with waitFor
 * and nextService; each round idles the main looper and sleeps 100 ms, for up to 300 rounds. Every
 * tap goes through click, which sleeps 550 ms first.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.service.TimerTaskService;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import android.view.View;

import app.dialog.numbertest.EditRoutineFragment;
import app.dialog.numbertest.StudyChangeDialog;
import app.model.TmsRecord;
import app.numbertest.AddNumberFragment;
import app.model2.TableMainTimer;
import app.savedialog.SaveDetailDialog;
import app.tabledetail.ActivityEntity;
import app.util.Clock;
import model.TimerRecord;
import model.activity.TableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A study timer on a subject is set up, started, paused and continued; TTMT, TSPT and the service (notification 102) follow. */
@RunWith(RobolectricTestRunner.class)
public class StudyTimerJobTest {
    @org.junit.Before
    public void startOnAnEmptyDatabase() throws Exception {
        // Each test starts from an emptied database, so record counts such as the two start
        // records are exact.
        com.vellavan.curriculumplanning.data.dbRoom.Db.reset();
    }

    /**
     * Set by startStudyTimer; click and current read it, so neither works before a timer has been
     * started.
     */
    private AddTimerActivity activity;

    @Test
    public void studyTimerStartsPausesAndContinues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShowProcessTimerFragment timer = startStudyTimer();
        long timerId = timer.mainTimer.timerId;
        // The TTMT row is read by the id the fragment holds, and must carry the subject name
        // chosen in the name step.
        TableMainTimer row = Db.read(Db.get().ttmtDao().observeTimerById(timerId));
        assertEquals("Physics", row.activityName);
        Intent start = nextService(app);
        assertEquals(TimerTaskService.class.getName(), start.getComponent().getClassName());
        // The service is built from the very intent the app started, and onStartCommand is called
        // by hand, because Robolectric only records a started service without running it.
        TimerTaskService service = Robolectric.buildService(TimerTaskService.class, start).create().get();
        // The start ids rise by one per call (1 to 4), as the system would hand them out.
        service.onStartCommand(start, 0, 1);
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(102));
        click(R.id.btnStop);
        Intent pause = nextService(app);
        assertEquals("PAUSE_FOREGROUND_ACTION", pause.getAction());
        service.onStartCommand(pause, 0, 2);
        click(R.id.btnContinue);
        Intent resume = nextService(app);
        assertEquals("CONTINUE_FOREGROUND_ACTION", resume.getAction());
        service.onStartCommand(resume, 0, 3);
        List<TimerRecord> steps = Db.read(Db.get().timerDao().observeAllByParent(timerId));
        assertEquals(2, steps.size()); // one start record per run: the start and the continue
        assertEquals(1, ((TableMainTimer) Db.read(Db.get().ttmtDao().observeTimerById(timerId))).serviceStatus);
        // the notification's close button (ListenerCancelServiceTimer) stops the service
        service.onStartCommand(new Intent("STOP_SERVICE_WITH_OPEN_APPLICATION"), 0, 4);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A paused study timer is registered; Yes, then the test counts, save it into TDS and the day's TMS. */
    @Test
    public void performedStudyIsSavedFromTheTimer() throws Exception {
        ShowProcessTimerFragment timer = startStudyTimer();
        // Sleeps 1.5 s of real time so the run has a measurable length before the pause.
        Thread.sleep(1500);
        click(R.id.btnStop);
        long day = timer.mainTimer.dailyTimeMillis;
        long timerId = timer.mainTimer.timerId;
        // the pause closes the run's record (its pause time) on the io thread before the user registers
        waitForClosedRun(timerId);
        click(R.id.btnRegister);
        // The save prompt is added asynchronously after register, so the test polls for it by tag
        // before tapping yes.
        waitFor("the save prompt", () -> timer.getChildFragmentManager().findFragmentByTag("DialogSaveDetailFragment") != null);
        Thread.sleep(550);
        ((SaveDetailDialog) timer.getChildFragmentManager().findFragmentByTag("DialogSaveDetailFragment")).getBinding().yesButton.performClick();
        ShadowLooper.idleMainLooper();
        AddNumberFragment counts = (AddNumberFragment) timer.getChildFragmentManager().findFragmentByTag("dialogAddNumberTrueAndFalseTest");
        // 10 total and 2 false are typed into the count dialog; the assertions then expect the TDS
        // entry to hold exactly these values.
        counts.binding.editAllNumber.setText("10");
        counts.binding.editNumberTestFalse.setText("2");
        counts.binding.register.performClick();
        // 9901 is the number of the Physics subject built in startStudyTimer; the wait ends once a
        // TMS id for it exists.
        waitFor("the day's TMS row", () -> !((List<?>) Db.read(Db.get().tmsDao().getIdsByActivity(9901L))).isEmpty());
        List<ActivityEntity> saved = Db.read(Db.get().tdsDao().getTimersByDayAndActivity(day, 9901L));
        assertEquals(1, saved.size());
        assertEquals(10, saved.get(0).numberSolvedTest);
        assertEquals(2, saved.get(0).numberSolvedTestFalse);
        TmsRecord summary = Db.read(Db.get().tmsDao().getByDayAndActivity(day, 9901L));
        assertEquals(saved.get(0).lengthTimeRunActivity, summary.lengthClockStudyDescription);
    }

    /**
     * While a descriptive study runs, the user switches it to test and back; each switch saves the part studied so far
     * into TDS under its kind (the test part with its counts), the day's TMS adds the parts up, and the timer goes on.
     */
    @Test
    public void studyKindIsSwitchedWhileRunning() throws Exception {
        ShowProcessTimerFragment timer = startStudyTimer();
        long day = timer.mainTimer.dailyTimeMillis;
        // Switches first to kind 1 (test), then back to kind 2 (descriptive); the third argument
        // is the count NUMBER_OF_FREE_SWITCH_STUDY must reach after that switch.
        switchKind(timer, 1, 1);
        switchKind(timer, 2, 2);
        waitFor("the day's TMS row with the test part", () -> !((List<?>) Db.read(Db.get().tmsDao().getIdsByActivity(9901L))).isEmpty()
                && ((TmsRecord) Db.read(Db.get().tmsDao().getByDayAndActivity(day, 9901L))).lengthClockStudyTest > 0);
        List<ActivityEntity> saved = Db.read(Db.get().tdsDao().getTimersByDayAndActivity(day, 9901L));
        // Two entries are expected in this order: index 0 is the descriptive part (2), which the
        // first switch closed, and index 1 is the test part (1) with its counts.
        assertEquals(2, saved.size());
        assertEquals(2, saved.get(0).isTestDescription);
        assertEquals(1, saved.get(1).isTestDescription);
        assertEquals(10, saved.get(1).numberSolvedTest);
        // Each part had at least 1.5 s of sleep before its switch, so each saved length must reach
        // one second.
        assertTrue(saved.get(0).lengthTimeRunActivity >= 1000 && saved.get(1).lengthTimeRunActivity >= 1000);
        TmsRecord summary = Db.read(Db.get().tmsDao().getByDayAndActivity(day, 9901L));
        assertEquals(saved.get(0).lengthTimeRunActivity, summary.lengthClockStudyDescription);
        assertEquals(saved.get(1).lengthTimeRunActivity, summary.lengthClockStudyTest);
        // The summary's total must be the exact sum of both parts, e.g. 1600 ms plus 1700 ms gives
        // 3300 ms.
        assertEquals(saved.get(0).lengthTimeRunActivity + saved.get(1).lengthTimeRunActivity, summary.lengthClockStudyAll);
    }

    /** After a second and a half of study: "change type", the kind (1 test, 2 descriptive), yes on StudyChangeDialog, the test counts when a test part ends. */
    private void switchKind(ShowProcessTimerFragment timer, int kind, int switches) throws Exception {
        long timerId = timer.mainTimer.timerId;
        Thread.sleep(1500);
        click(R.id.changeTypeStudy);
        // The change-type tap pauses the run; waiting for the closed record makes sure the pause
        // is stored before the kind is chosen.
        waitForClosedRun(timerId);
        EditRoutineFragment kinds = (EditRoutineFragment) timer.getChildFragmentManager().findFragmentByTag("dialogSelectTypeTestDescriptionAtTimerFragment");
        Thread.sleep(1050);
        ((View) (kind == 1 ? kinds.getBinding().h : kinds.getBinding().g)).performClick();
        ShadowLooper.idleMainLooper();
        StudyChangeDialog change = (StudyChangeDialog) timer.getChildFragmentManager().findFragmentByTag("dialogChangeTypeStudyAtTimerFragment");
        Thread.sleep(550);
        change.getBinding().yesButton.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing kind 2 here ends a test part, so the count dialog appears, nested in the change
        // dialog's own child manager rather than the timer's.
        if (kind == 2) {
            AddNumberFragment counts = (AddNumberFragment) change.getChildFragmentManager().findFragmentByTag("dialogAddNumberTrueAndFalseTest");
            counts.binding.editAllNumber.setText("10");
            counts.binding.editNumberTestFalse.setText("2");
            counts.binding.register.performClick();
        }
        // The switch counts as done once TTMT carries the new kind, the fragment's state is 1 and
        // the switch counter has reached the expected number; all three are checked together
        // because they settle at different times.
        waitFor("the timer running again as kind " + kind + " after switch " + switches,
                () -> ((TableMainTimer) Db.read(Db.get().ttmtDao().observeTimerById(timerId))).testFlag == kind && timer.state == 1
                && activity.getSharedPreferences("setting", 0).getInt("NUMBER_OF_FREE_SWITCH_STUDY", 0) == switches);
    }

    /** The pause closes the run's one record (its pause time) on the io thread; a switch deleted the records before it. */
    private void waitForClosedRun(long timerId) throws Exception {
        waitFor("the paused run's closed record", () -> {
            List<TimerRecord> records = Db.read(Db.get().timerDao().observeAllByParent(timerId));
            // Exactly one record, with a pause time above zero: a still-open record, or records
            // left over from earlier runs, keep the wait going.
            return records.size() == 1 && records.get(0).pauseTimeLong > 0;
        });
    }

    private ShowProcessTimerFragment startStudyTimer() throws Exception {
        // A run that crosses midnight is saved as one entry per day: near midnight the test starts on the next day.
        Calendar midnight = Clock.now();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Milliseconds until the next local midnight; at 23:59:00, for example, this is 60000,
        // under the 120000 limit, so the test sleeps 61000 ms and starts after midnight.
        long left = midnight.getTimeInMillis() - Clock.now().getTimeInMillis();
        if (left < 120_000) {
            Thread.sleep(left + 1000);
        }
        activity = Robolectric.buildActivity(AddTimerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(R.id.typeStudy);
        click(R.id.btnNext);
        // The subject gets number 9901 and kind 1; the tests look up the TDS and TMS rows by this
        // number.
        TableActivity physics = new TableActivity(0L, 0L, 9901L, "Physics", 1, 0, new ArrayList<>(), 0, 0, 0, "", "", false, 0L);
        SetNameStudyTimerFragment.updateTimerName((SetNameStudyTimerFragment) current(), physics);
        click(R.id.btnNext);
        click(R.id.typeDescription);
        click(R.id.btnNext);
        ShowProcessTimerFragment timer = (ShowProcessTimerFragment) current();
        click(R.id.btnStart);
        // the TTMT row is inserted off the main thread, then the run's start record (TSPT) from a task posted to it
        waitFor("the first run's start record", () -> timer.mainTimer != null && timer.mainTimer.timerId > 0
                && !((List<?>) Db.read(Db.get().timerDao().observeAllByParent(timer.mainTimer.timerId))).isEmpty());
        return timer;
    }

    private Intent nextService(Application app) throws Exception {
        Intent intent = null;
        // Up to 300 rounds; the sleep is skipped once an intent is found, so a quick start returns
        // without delay.
        for (int i = 0; i < 300 && intent == null; i++) {
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedService();
            if (intent == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull("timed out waiting for a service start", intent);
        return intent;
    }

    private interface Condition {
        boolean met() throws Exception;
    }

    private void waitFor(String what, Condition condition) throws Exception {
        // Up to 300 rounds of an idle and a 100 ms sleep, about 30 s; the condition is checked
        // once more in the assertion, so a success in the last round still passes.
        for (int i = 0; i < 300 && !condition.met(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue("timed out waiting for " + what, condition.met());
    }

    private void click(int id) throws InterruptedException {
        Thread.sleep(550);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment current() {
        // The primary navigation fragment of the add-timer nav host is the step on screen; it
        // changes after each btnNext.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_add_timer_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
