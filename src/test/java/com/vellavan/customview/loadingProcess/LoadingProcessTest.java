package com.vellavan.customview.loadingProcess;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The round level gauge: a slider in the study dialog, a display on the alarm screen. */
@RunWith(RobolectricTestRunner.class)
public class LoadingProcessTest {

    /**
     * The event goes straight to the view's onTouchEvent, not through dispatch, and is recycled
     * afterwards.
     */
    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.onTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Test
    public void aDragAroundTheRingSetsTheLevelUnlessTheGaugeIsOnlyShown() {
        LoadingProcess gauge = new LoadingProcess(RuntimeEnvironment.getApplication());
        // A 200 × 200 gauge has its centre at (100, 100).
        gauge.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        gauge.layout(0, 0, 200, 200);
        // With a maximum of 100, a quarter turn is 25.
        gauge.setMax(100);
        List<String> heard = new ArrayList<>();
        gauge.setOnSeekBarChangeListener(new LoadingProcess.OnLevelChangeListener() {
            @Override
            public void onLevelChanged(int value) {
                heard.add("level " + value);
            }

            @Override
            public void onTrackingStarted() {
                heard.add("start");
            }

            @Override
            public void onTrackingStopped() {
                heard.add("stop");
            }
        });

        // Clockwise from the top: the right side is a quarter, the bottom a half.
        touch(gauge, MotionEvent.ACTION_DOWN, 190, 100);
        touch(gauge, MotionEvent.ACTION_MOVE, 100, 190);
        touch(gauge, MotionEvent.ACTION_UP, 100, 190);
        assertEquals(Arrays.asList("start", "level 25", "level 50", "stop"), heard);
        assertEquals(50, gauge.getVolume());

        // A stored grade above the range is shown as the maximum.
        gauge.setVolume(140);
        assertEquals(100, gauge.getVolume());

        // The alarm screen turns touch off: the level stays and nothing is heard.
        gauge.setSeekBarForUser(false);
        heard.clear();
        // With touch on, the left side would be three quarters (75). Here the level stays at 100.
        touch(gauge, MotionEvent.ACTION_DOWN, 10, 100);
        assertEquals(100, gauge.getVolume());
        assertEquals(0, heard.size());
    }
}
