/*
 * Drives the wheel with synthetic touches under Robolectric and checks what it reports through its
 * two selection listeners. setUp measures and lays out the view at 200 by 250 px so that touch y
 * values map onto rows, then registers one listener of each kind. The listeners record the
 * position, the item and the value into the fields that every test reads. The helper sends each
 * event straight to onTouchEvent, so each test builds its own down, move and up sequence.
 */
package com.vellavan.customview.numberPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hour/minute wheel of the time dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerTest {

    private WheelPicker picker;
    private final List<Object> items = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();
    private Object value;

    @Before
    public void setUp() {
        picker = new WheelPicker(RuntimeEnvironment.getApplication());
        // Five rows of 50 px: the middle row is 100..150.
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 200, 250);
        picker.setOnItemSelectedListener((WheelPicker.OnItemSelectedListener) (p, data, position) -> {
            // The row listener must be handed the very picker it was registered on.
            assertSame(picker, p);
            items.add(data);
            positions.add(position);
        });
        picker.setOnItemSelectedListener((WheelPicker.OnValueSelectedListener) v -> value = v);
    }

    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x stays at 100, the horizontal middle of the 200 px view; only y varies between
        // gestures.
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        picker.onTouchEvent(event);
        // The event has been consumed by then, so it goes back to the MotionEvent pool.
        event.recycle();
    }

    @Test
    public void aDragSettlesOnTheItemInTheMiddleAndReportsIt() {
        // The dialogs read the minutes from the position and parse the value's text.
        picker.setCurItemIndex(10);
        // The touch starts in the middle row (100..150), on item 10.
        touch(MotionEvent.ACTION_DOWN, 125);
        // This first 15 px step starts the drag; the next step moves the finger 85 px further up.
        touch(MotionEvent.ACTION_MOVE, 110);
        touch(MotionEvent.ACTION_MOVE, 25);
        // 125 - 25 = 100 px upward, which is two 50 px rows, so the wheel moves from item 10 to
        // item 12.
        touch(MotionEvent.ACTION_UP, 25);
        // A single entry shows that the drag is reported once, on settling, and not for each row
        // passed.
        assertEquals(Arrays.asList(12), positions);
        assertEquals(Arrays.asList((Object) 12), items);
        assertEquals(12, Integer.parseInt(value.toString()));
        assertEquals(12, picker.getSelectedItemPosition());

        // A tap one row below the middle moves one item on.
        touch(MotionEvent.ACTION_DOWN, 170);
        // y 170 lies in the row 150..200, one below the middle, so the tap moves from 12 to 13.
        touch(MotionEvent.ACTION_UP, 170);
        assertEquals(13, picker.getCurItemIndex());
        assertEquals(13, Integer.parseInt(value.toString()));
    }

    @Test
    public void positionsBeyondTheItemsStopAtTheEndsAndCodeMovesAreNotReported() {
        // TimeStartEndDialog gives the hours left today and may ask for one past the last.
        picker.setValue(Arrays.asList("17", "18", "19", "20", "21", "22", "23"));
        // The seven items have indices 0..6, so 7 is held at 6 and -1 is held at 0.
        picker.setSelectedItemPosition(7);
        assertEquals(6, picker.getSelectedItemPosition());
        picker.setSelectedItemPosition(-1);
        assertEquals(0, picker.getSelectedItemPosition());
        assertEquals("17", picker.getData().get(0));
        // Both moves came from code, so neither listener was called and value is still null.
        assertEquals(0, positions.size());
        assertNull(value);

        // A drag past the first item stops at it.
        picker.setSelectedItemPosition(1);
        touch(MotionEvent.ACTION_DOWN, 25);
        touch(MotionEvent.ACTION_MOVE, 40);
        touch(MotionEvent.ACTION_MOVE, 240);
        // The finger moves 215 px down, more than four 50 px rows toward earlier items from
        // position 1, so the wheel stops at 0.
        touch(MotionEvent.ACTION_UP, 240);
        assertEquals(Arrays.asList(0), positions);
        // Here the value is the item's own string, compared directly.
        assertEquals("17", value);
    }
}
