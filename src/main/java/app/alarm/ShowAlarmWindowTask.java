/*
 * Runnable posted for the alarm screen that does one of three things by mode. Mode 0 clears five
 * window flags on the activity's window. Mode 1 resets the root view's scale and alpha to 1. Any
 * other mode calls animateOut.
 */
package app.alarm;

import android.view.View;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

import app.ui.binding.ActivityShowAlarmBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAlarmWindowTask implements Runnable {
    public final int mode;
    public final ShowAlarmActivity activity;

    public ShowAlarmWindowTask(ShowAlarmActivity showAlarmActivity, int i) {
        this.mode = i;
        this.activity = showAlarmActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ShowAlarmActivity showAlarmActivity = this.activity;
        switch (mode) {
            case 0:
                // Each clearFlags call removes only its own bits, so the five calls could run in
                // any order with the same result.
                showAlarmActivity.getWindow().clearFlags(0x200000);
                showAlarmActivity.getWindow().clearFlags(128);
                showAlarmActivity.getWindow().clearFlags(0x400000);
                showAlarmActivity.getWindow().clearFlags(0x80000);
                showAlarmActivity.getWindow().clearFlags(1);
                break;
            case 1:
                // Any exception, including the one thrown for an unassigned binding, is swallowed,
                // so the root view is left as it was.
                try {
                    ActivityShowAlarmBinding showAlarmBinding = showAlarmActivity.binding;
                    if (showAlarmBinding != null) {
                        View view = showAlarmBinding.getRoot();
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                        view.setAlpha(1.0f);
                        // This break, like the other two in this case, keeps mode 1 from falling
                        // through to animateOut.
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        break;
                    }
                } catch (Exception e) {
                    break;
                }
            // Reached for any mode other than 0 and 1, such as 2 or -1.
            default:
                showAlarmActivity.animateOut();
                break;
        }
    }
}
