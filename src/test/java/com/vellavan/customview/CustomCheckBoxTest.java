/*
 * Checks under Robolectric that a CustomCheckBox inside a clickable row takes a tap for itself and
 * toggles. The box sits 24x24 at the top-left of a 100x50 FrameLayout, so tap, which sends a down
 * and an up at (10, 10) through the row, lands on the box. tap then idles the main looper so the
 * box's animation has run before its colour and tick are read.
 */
package com.vellavan.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The selection box of the list rows. */
@RunWith(RobolectricTestRunner.class)
public class CustomCheckBoxTest {

    private static void tap(View parent) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0);
        parent.dispatchTouchEvent(down);
        parent.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapTogglesTheBoxWithItsAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout row = new FrameLayout(activity);
        CustomCheckBox box = new CustomCheckBox(activity);
        row.addView(box, new FrameLayout.LayoutParams(24, 24));
        activity.setContentView(row, new ViewGroup.LayoutParams(100, 50));
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda count row clicks; zero after the tap shows the box
        // consumed the touch.
        int[] rowTaps = {0};
        row.setOnClickListener(v -> rowTaps[0]++);

        // The box takes the tap itself; once its animation has run (idle runs it) it is in its checked colour with the tick.
        tap(row);
        assertEquals(0, rowTaps[0]);
        assertTrue(box.isChecked());
        assertEquals(box.checkedColor, box.customColor);
        assertTrue(box.tickVisible);

        // A second tap unchecks the box and its colour returns to the back colour.
        tap(row);
        assertFalse(box.isChecked());
        assertEquals(box.backColor, box.customColor);
    }
}
