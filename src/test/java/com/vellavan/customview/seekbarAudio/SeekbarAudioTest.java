/*
 * Checks the order of the volume bar's listener calls over one drag: a start, one call per
 * distinct level, then a stop. The bar is laid out at 300 by 40 px so that x positions map onto
 * levels, and the helper sends each event straight to onTouchEvent.
 */
package com.vellavan.customview.seekbarAudio;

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

/** The volume bar of the settings. */
@RunWith(RobolectricTestRunner.class)
public class SeekbarAudioTest {

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 20, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aDragReportsItsStartEachNewLevelAndItsEnd() {
        SeekbarAudio bar = new SeekbarAudio(RuntimeEnvironment.getApplication());
        // 40 px high: the icon takes 40 px, the track runs from x 60 to x 280.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 300, 40);
        bar.setMax(10);
        // The bar starts at 3, so reaching level 5 counts as a change.
        bar.setProgress(3);
        List<String> heard = new ArrayList<>();
        bar.setOnSeekChangeListener(new SeekbarAudio.OnSeekChangeListener() {
            @Override
            public void onStartTracking() {
                heard.add("start");
            }

            @Override
            public void onStopTracking() {
                heard.add("stop");
            }

            @Override
            public void onProgressChanged(int progress) {
                heard.add("level " + progress);
            }
        });

        // The track is 220 px long (60..280) for a maximum of 10, which is 22 px per level; (170 -
        // 60) / 22 = 5.
        touch(bar, MotionEvent.ACTION_DOWN, 170);
        // (171 - 60) / 22 is about 5.05, still level 5, so this move must not add a second "level
        // 5".
        touch(bar, MotionEvent.ACTION_MOVE, 171);
        // x 299 lies past the track's end at 280, so the level is held at the maximum, 10.
        touch(bar, MotionEvent.ACTION_MOVE, 299);
        touch(bar, MotionEvent.ACTION_UP, 299);
        // Each level is heard once, and the end of the track is the maximum.
        assertEquals(Arrays.asList("start", "level 5", "level 10", "stop"), heard);
        assertEquals(10, bar.getProgress());
    }
}
