/*
 * Runnable with two behaviours chosen by taskType. Type 0 adds window flags to ShowAlarmActivity;
 * any other value finishes the activity.
 */
package app.alarm;

import android.view.Window;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

import mf.Intrinsics;

public final class ShowAlarmWindowTask2 implements Runnable {
    public final int taskType;
    public final ShowAlarmActivity activity;

    @Override
    public final void run() {
        int taskType = this.taskType;
        ShowAlarmActivity showAlarmActivity = this.activity;
        // The empty case 0 falls out of the switch to the flag code below; every other value
        // finishes the activity and returns.
        switch (taskType) {
            default: {
                Intrinsics.f("this$0", showAlarmActivity);
                showAlarmActivity.finish();
                return;
            }
            case 0: 
        }
        Intrinsics.f("this$0", showAlarmActivity);
        // Show the alarm over the lock screen, wake the device and keep the screen on
        Window window = showAlarmActivity.getWindow();
        // Each flag is added through its own getWindow call; addFlags combines the new bits with
        // the window's existing flags.
        window.addFlags(0x200000);
        showAlarmActivity.getWindow().addFlags(128);
        showAlarmActivity.getWindow().addFlags(0x400000);
        showAlarmActivity.getWindow().addFlags(524288);
        showAlarmActivity.getWindow().addFlags(1);
    }

    /**
     * Arguments arrive as activity then taskType.
     */
    public ShowAlarmWindowTask2(ShowAlarmActivity showAlarmActivity, int taskType) {
        this.taskType = taskType;
        this.activity = showAlarmActivity;
    }
}
