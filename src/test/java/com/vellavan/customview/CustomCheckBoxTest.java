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
    public void theListSetsTheStateAndATapGoesToWhoeverListens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout row = new FrameLayout(activity);
        CustomCheckBox box = new CustomCheckBox(activity);
        row.addView(box, new FrameLayout.LayoutParams(24, 24));
        activity.setContentView(row, new ViewGroup.LayoutParams(100, 50));
        shadowOf(Looper.getMainLooper()).idle();
        int[] rowTaps = {0};
        row.setOnClickListener(v -> rowTaps[0]++);

        // Without a listener of its own (the routine list) the tap reaches the row and the box
        // keeps the state the list gave it.
        box.setChecked(true);
        tap(row);
        assertEquals(1, rowTaps[0]);
        assertTrue(box.isChecked());

        // With one (the detail list) the box takes the tap; the list then sets the state.
        box.setOnClickListener(v -> box.setChecked(!box.isChecked()));
        tap(row);
        assertEquals(1, rowTaps[0]);
        assertFalse(box.isChecked());
    }
}
