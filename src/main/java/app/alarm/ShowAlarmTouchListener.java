/*
 * Touch listener that closes ShowAlarmActivity when a touch gesture ends.
 */
package app.alarm;

import android.view.MotionEvent;
import android.view.View;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

import mf.Intrinsics;

public final class ShowAlarmTouchListener implements View.OnTouchListener {
    public final ShowAlarmActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ShowAlarmActivity showAlarmActivity = this.activity;
        Intrinsics.f("this$0", showAlarmActivity);
        // Close the alarm screen once the finger is lifted
        if (motionEvent.getAction() == 1) {
            showAlarmActivity.finish();
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }

    public ShowAlarmTouchListener(ShowAlarmActivity showAlarmActivity) {
        this.activity = showAlarmActivity;
    }
}
