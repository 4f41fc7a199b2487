package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step2.SetBraveZaDateFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy.SetBraveZaNameNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study.SetBraveZaNameStudyFragment;

import java.util.ArrayList;
import java.util.List;

import app.model.TmsRecord;
import app.tabledetail.ActivityEntity;
import listener.CalendarSelectListener;
import model.activity.TableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J09: lost programs for yesterday, entered step by step, land in TDS and that day's TMS summary. */
@RunWith(RobolectricTestRunner.class)
public class AddLostProgramJobTest {
    private AddBraveZaActivity activity;

    @Test
    public void lostNoStudyActivityIsSavedForAPastDay() throws Exception {
        activity = Robolectric.buildActivity(AddBraveZaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.typeNoStudy).performClick();
        next();
        SetBraveZaDateFragment date = (SetBraveZaDateFragment) current();
        long yesterday = activity.shareViewModel.braveZa.timeDailyVLong - 86400000L;
        new CalendarSelectListener(9, date).onDayClick(yesterday);
        next();
        TableActivity walk = new TableActivity(0L, 0L, 8801L, "Walk", 2, 0, new ArrayList<>(), 0, 0, 0, "", "", false, 0L);
        SetBraveZaNameNoStudyFragment.onNameSelected((SetBraveZaNameNoStudyFragment) current(), walk);
        next();
        next(); // no length yet: refused, the wizard stays on the length step
        assertEquals(4, activity.stepNumber);
        activity.shareViewModel.setLength(0, 45);
        next();
        for (int i = 0; i < 100 && ((List<?>) Db.read(Db.get().tmsDao().getIdsByActivity(8801L))).isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        List<ActivityEntity> saved = Db.read(Db.get().tdsDao().getTimersByDayAndActivity(yesterday, 8801L));
        assertEquals(1, saved.size());
        assertEquals(45 * 60000L, saved.get(0).lengthTimeRunActivity);
        TmsRecord summary = Db.read(Db.get().tmsDao().getByDayAndActivity(yesterday, 8801L));
        assertEquals(45 * 60000L, summary.lengthClockNoStudyAll);
    }

    @Test
    public void lostStudyWithTestCountsIsSaved() throws Exception {
        activity = Robolectric.buildActivity(AddBraveZaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.typeStudy).performClick();
        next();
        long yesterday = activity.shareViewModel.braveZa.timeDailyVLong - 86400000L;
        new CalendarSelectListener(9, current()).onDayClick(yesterday);
        next();
        TableActivity physics = new TableActivity(0L, 0L, 8802L, "Physics", 1, 0, new ArrayList<>(), 0, 0, 0, "", "", false, 0L);
        SetBraveZaNameStudyFragment.onNameSelected((SetBraveZaNameStudyFragment) current(), physics);
        next();
        activity.findViewById(R.id.typeTest).performClick();
        next();
        activity.shareViewModel.setLength(1, 0);
        next();
        ((EditText) activity.findViewById(R.id.editAllNumber)).setText("20");
        ((EditText) activity.findViewById(R.id.editNumberTestFalse)).setText("5");
        next();
        for (int i = 0; i < 100 && ((List<?>) Db.read(Db.get().tmsDao().getIdsByActivity(8802L))).isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        List<ActivityEntity> saved = Db.read(Db.get().tdsDao().getTimersByDayAndActivity(yesterday, 8802L));
        assertEquals(20, saved.get(0).numberSolvedTest);
        assertEquals(5, saved.get(0).numberSolvedTestFalse);
        TmsRecord summary = Db.read(Db.get().tmsDao().getByDayAndActivity(yesterday, 8802L));
        assertEquals(60 * 60000L, summary.lengthClockStudyTest);
    }

    private void next() throws InterruptedException {
        Thread.sleep(550);
        activity.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_add_lost_program_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
