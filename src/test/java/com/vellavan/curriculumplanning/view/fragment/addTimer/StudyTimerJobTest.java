package com.vellavan.curriculumplanning.view.fragment.addTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import java.util.List;

import app.model2.TableMainTimer;
import model.TimerRecord;
import model.activity.TableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J06: a study timer on a subject is set up, started, paused, continued and stopped; the service follows. */
@RunWith(RobolectricTestRunner.class)
public class StudyTimerJobTest {
    private AddTimerActivity activity;

    @Test
    public void studyTimerRunsPausesContinuesAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(AddTimerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(R.id.typeStudy);
        click(R.id.btnNext);
        TableActivity physics = new TableActivity(0L, 0L, 9901L, "Physics", 1, 0, new ArrayList<>(), 0, 0, 0, "", "", false, 0L);
        SetNameStudyTimerFragment.updateTimerName((SetNameStudyTimerFragment) current(), physics);
        click(R.id.btnNext);
        click(R.id.typeDescription);
        click(R.id.btnNext);
        ShowProcessTimerFragment timer = (ShowProcessTimerFragment) current();
        click(R.id.btnStart);
        waitFor(() -> timer.mainTimer != null && timer.mainTimer.timerId > 0);
        long timerId = timer.mainTimer.timerId;
        TableMainTimer row = Db.read(Db.get().ttmtDao().observeTimerById(timerId));
        assertEquals("Physics", row.activityName);
        assertEquals(TimerTaskService.class.getName(), nextService(app).getComponent().getClassName());
        click(R.id.btnStop);
        assertEquals("PAUSE_FOREGROUND_ACTION", nextService(app).getAction());
        click(R.id.btnContinue);
        assertEquals("CONTINUE_FOREGROUND_ACTION", nextService(app).getAction());
        List<TimerRecord> steps = Db.read(Db.get().timerDao().observeAllByParent(timerId));
        System.out.println("TSPT " + steps.size());
        click(R.id.btnReset);
        Intent stop = nextService(app);
        System.out.println("STOP " + stop);
    }

    private Intent nextService(Application app) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedService();
            if (intent == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull(intent);
        return intent;
    }

    private interface Condition {
        boolean met() throws Exception;
    }

    private void waitFor(Condition condition) throws Exception {
        for (int i = 0; i < 50 && !condition.met(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    private void click(int id) throws InterruptedException {
        Thread.sleep(550);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_add_timer_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
