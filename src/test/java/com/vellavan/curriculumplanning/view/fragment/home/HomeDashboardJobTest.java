package com.vellavan.curriculumplanning.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.util.Clock;
import app.util.DailyAlarmTimes;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import example.planner.api.PlannerApiServer;

import java.util.concurrent.TimeUnit;

import model.activity.ActivityEntity;

import viewstate.ViewState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The home dashboard shows today's next alarm (TMA; the earliest one still to come) and its buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardJobTest {

    @Before
    public void startOnAnEmptyDatabase() throws Exception {
        // Each test starts on an empty database and inserts only its own alarm.
        Db.reset();
        ViewState.instance = null; // the home of an earlier test listens on the old one
    }

    @Test
    public void homeShowsTodaysNextAlarm() throws Exception {
        TextView name = showAlarm("Chemistry").findViewById(R.id.nameActive);
        assertEquals("Chemistry", name.getText().toString());
    }

    /** Home's buttons open add alarm, add timer and the running alarm program (the premium offer: BuyPremiumJobTest). */
    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        MainApp app = showAlarm("Biology");
        HomeFragment home = home(app);
        ShadowActivity started = shadowOf(app);

        ((View) home.binding.secondaryBinding.storeProvider).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the click just before it.
        assertEquals(AddAlarmActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.add_alarm), ((TextView) app.findViewById(R.id.itemTxt2)).getText().toString());
        home.binding.contentViewB.performClick();
        assertEquals(AddAlarmActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.study_stopwatch), ((TextView) app.findViewById(R.id.itemTxt3)).getText().toString());
        home.binding.contentViewC.performClick(); // no timer runs: the timer is added
        // The timer screen starts later than the click. The loop polls up to 100 rounds of 100 ms.
        // If it never starts, timer stays null and the next check throws.
        Intent timer = null;
        for (int i = 0; i < 100 && timer == null; i++) {
            Thread.sleep(100);
            // Each round moves the paused main looper on by 1 s, so delayed posts run too.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            timer = started.getNextStartedActivity();
        }
        assertEquals(AddTimerActivity.class.getName(), timer.getComponent().getClassName());
        home.binding.itemBinding.switchContainer.performClick(); // the shown alarm is on: its running program opens
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.ShowProcessAlarmFragment, app.getNavController().getCurrentDestination().getId());
    }

    /** A program saved in the add-alarm screens opened from home shows on home once home has refreshed. */
    @Test
    public void homeShowsTheProgramSavedFromIt() throws Exception {
        // Chemistry starts in 600 000 ms (10 min). Physics, at 300 000 ms (5 min), is then the
        // earlier one and must replace it on home.
        MainApp app = showAlarm("Chemistry", 600_000L);
        home(app).binding.contentViewB.performClick();
        // The intent home started is passed in, so AddAlarmActivity gets the extras home put on
        // it.
        AddAlarmActivity add = Robolectric.buildActivity(AddAlarmActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        program(add.shareViewModel.activity, "Physics", 300_000L);
        add.saveAlarm(); // as its last step does: the activity closes and home refreshes
        awaitShown(app, "Physics");
    }

    private static HomeFragment home(MainApp app) {
        NavHostFragment host = (NavHostFragment) app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainApp showAlarm(String alarmName) throws Exception {
        // 5 000 ms ahead keeps the alarm still to come when home loads.
        return showAlarm(alarmName, 5_000L);
    }

    /** Stores an active alarm for today and starts the app until home shows it. */
    private static MainApp showAlarm(String alarmName, long startIn) throws Exception {
        // The server is started and its state reset, so an earlier test's data is not served.
        PlannerApiServer.start().reset();
        ActivityEntity alarm = program(new ActivityEntity(), alarmName, startIn);
        Db.now(() -> Db.get().activityRecordDao().insertActivityId(alarm));

        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        awaitShown(app, alarmName);
        return app;
    }

    /** Makes alarm an active program of today that starts startIn from now and ends 115 s later. */
    private static ActivityEntity program(ActivityEntity alarm, String alarmName, long startIn) {
        long now = Clock.now().getTimeInMillis();
        alarm.nameActivity = alarmName;
        alarm.statusActive = true;
        alarm.isStudyNoStudy = 2;
        alarm.startTimeLong = now + startIn;
        // With startIn 5 000 the alarm ends at now + 120 000 ms.
        alarm.endTimeLong = now + startIn + 115_000L;
        // forDay(0) ties the alarm to today's day key.
        alarm.timeDailyVLong = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        return alarm;
    }

    private static void awaitShown(MainApp app, String alarmName) throws Exception {
        TextView name = null;
        // contentEquals compares against the TextView's CharSequence. The loop waits up to 100
        // rounds for home to show the name. If the view never appears, name stays null and the
        // check throws.
        for (int i = 0; i < 100 && (name == null || !alarmName.contentEquals(name.getText())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            name = app.findViewById(R.id.nameActive);
        }
        assertEquals(alarmName, name.getText().toString());
    }
}
