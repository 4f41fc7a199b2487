/*
 * Works on one routine holding two items. setUp writes the routine and its Math and Sport detail
 * rows, starts the main activity and lets it settle. Each test navigates straight to the routine's
 * item list with the routine id as the argument, finds rows by name, and works the edit screens,
 * the time picker or the trash bar. It then reads the stored items back. The fields app and
 * routineId carry state from setUp into the helpers; item() reads routineId, so the routine must
 * be inserted before the items are built.
 */
package com.vellavan.curriculumplanning.view.fragment.programRoutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.routine.table.TableDetailRoutineProgram;
import app.routine.table.TableMainRoutineProgram;
import app.time.TimeUtils;
import app.timepicker.TimeStartEndDialog;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A routine's items (TDR) are edited in their screens and deleted with the trash; "delete all" clears the routines. */
@RunWith(RobolectricTestRunner.class)
public class RoutineItemsJobTest {
    private MainApp app;
    private long routineId;

    @Before
    public void setUp() throws Exception {
        Db.reset();
        TableMainRoutineProgram routine = new TableMainRoutineProgram();
        routine.nameRoutineProgram = "Exam week";
        // Db.now returns the new routine's id, which becomes the items' parent and the navigation
        // argument.
        routineId = Db.now(() -> Db.get().routineDao().insertRoutine(routine));
        // Math runs 8:00 to 10:00 and Sport 11:00 to 12:00 today, and their names are what row()
        // matches by prefix.
        Db.write(Db.get().tdrDao().insertTdr(item("Math", 3L, 1, 8, 10)));
        Db.write(Db.get().tdrDao().insertTdr(item("Sport", 5L, 2, 11, 12)));
        app = Robolectric.buildActivity(MainApp.class).setup().get();
        settle();
    }

    @Test
    public void itemsAreEditedInTheirScreens() throws Exception {
        Fragment study = open(row(openRoutine(), "Math"));
        // The description-type tap and the save are expected to store isTestDescription 2 on Math.
        study.requireView().findViewById(R.id.typeDescription).performClick();
        study.requireView().findViewById(R.id.register).performClick();
        settle();
        // Saving returns to the item list, which current() then fetches again for the Sport row.
        assertEquals(R.id.CreateRoutineProgramFragment, app.getNavController().getCurrentDestination().getId());

        Fragment noStudy = open(row(current(), "Sport"));
        noStudy.requireView().findViewById(R.id.timeEnd).performClick();
        settle();
        // After the end-time tap, the picker is the edit screen's first child fragment.
        TimeStartEndDialog picker = (TimeStartEndDialog) noStudy.getChildFragmentManager().getFragments().get(0);
        // The hour wheel dragged up past its end stops at its last hour, 23; what turning the minute wheel to 45
        // sets (WheelSelectListener 7); then the picker's confirm.
        View hours = picker.getBinding().leftPicker;
        // Each pair is an action and a y value at x 10: a press at 100, a move to 0, then a move
        // and release far above, at -10000.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_MOVE, -10_000}, {MotionEvent.ACTION_UP, -10_000}}) {
            hours.onTouchEvent(MotionEvent.obtain(0L, 0L, touch[0], 10f, touch[1], 0));
        }
        // The minute is set on the field directly rather than by turning its wheel.
        picker.selectedMinute = 45;
        picker.requireDialog().findViewById(R.id.confirm).performClick();
        noStudy.requireView().findViewById(R.id.register).performClick();
        settle();

        List<TableDetailRoutineProgram> items = Db.read(Db.get().tdrDao().getTdrChildren(routineId));
        for (TableDetailRoutineProgram item : items) {
            if ("Math".equals(item.nameActivity)) {
                assertEquals(2, item.isTestDescription);
            } else {
                // Any item other than Math is Sport, whose end time must now format as 23:45.
                assertEquals("23:45", TimeUtils.formatTimeMillis(item.endTimeLong));
            }
        }
    }

    @Test
    public void selectedItemsAreDeletedAndDeleteAllClearsTheRoutines() throws Exception {
        Fragment items = openRoutine();
        // The long press selects Sport, and the trash bar deletes the selected rows.
        row(items, "Sport").performLongClick();
        settle();
        items.requireView().findViewById(R.id.parentTrash).performClick();
        settle();
        List<TableDetailRoutineProgram> left = Db.read(Db.get().tdrDao().getTdrChildren(routineId));
        assertEquals(1, left.size());
        assertEquals("Math", left.get(0).nameActivity);

        // Navigates straight to the routines list, where the only routine is the list's first
        // child.
        app.getNavController().navigate(R.id.RoutineProgramFragment);
        settle();
        Fragment routines = current();
        ((RecyclerView) routines.requireView().findViewById(R.id.rv)).getChildAt(0).performLongClick();
        settle();
        routines.requireView().findViewById(R.id.parentTrash).performClick();
        settle();
        assertTrue(((List<?>) Db.read(Db.get().routineDao().getAllRoutines())).isEmpty());
        // Deleting the routine must also remove its detail rows.
        assertTrue(((List<?>) Db.read(Db.get().tdrDao().getTdrChildren(routineId))).isEmpty());
    }

    private Fragment openRoutine() throws InterruptedException {
        Bundle args = new Bundle();
        args.putLong("BUNDLE_ID_MAIN_ROUTINE", routineId);
        app.getNavController().navigate(R.id.CreateRoutineProgramFragment, args);
        settle();
        return current();
    }

    private Fragment open(View row) throws InterruptedException {
        row.performClick();
        settle();
        return current();
    }

    /**
     * The nav host's primary navigation fragment is the destination currently shown.
     */
    private Fragment current() {
        return app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Only rows that are laid out as RecyclerView children are searched, and the first whose name
     * starts with the given text is returned. When none matches, an AssertionError fails the test.
     */
    private static View row(Fragment items, String name) {
        RecyclerView rv = items.requireView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.nameActive)).getText().toString().startsWith(name)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Only the hour and minute are set, so the start keeps today's date and the current seconds
     * and milliseconds. The end is start plus whole hours; for 8 and 10 that is start plus
     * 7_200_000 ms. The time texts are not zero-padded, for example "8:00".
     */
    private TableDetailRoutineProgram item(String name, long number, int kind, int startHour, int endHour) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, startHour);
        start.set(Calendar.MINUTE, 0);
        long end = start.getTimeInMillis() + (endHour - startHour) * 3600000L;
        return new TableDetailRoutineProgram(0L, 0L, routineId, name, number, kind, false, 1, 1, 0, 0, true,
                start.getTimeInMillis(), startHour + ":00", end, endHour + ":00", 10, 50, false, "Asia/Tehran");
    }

    /**
     * Twenty rounds of 50 ms real sleep with 100 ms of looper time each give about 1 s real and 2
     * s looper time. The final idle then runs whatever is due now.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
