package androidx.emoji2.text;

import java.util.ArrayList;

import app.activity.update.ActivityAlarmManager;
import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.timer.schedule.ScheduleState;
import app.timer.schedule.TimerScheduleRunnable;
import model.activity.ActivityEntity;
import model.activity.TableActivity;

/**
 * App-level Runnable under the name its callers use: "new g_2(a, b, c, caseId)", whose run()
 * switches on caseId. Case 1 is the next stage of the alarm cleanup chain (table rows after the
 * detail rows); case 2 saves an alarm that has no conflicts, the way TimerScheduleRunnable saves
 * one with an empty conflict list.
 */
public final class g_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int caseId;

    public g_2(Object first, Object second, Object third, int caseId) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        // Only case 1 is named; any other caseId, including 2, takes the default branch.
        switch (this.caseId) {
            case 1:
                // A static call that takes the manager as its first argument.
                ActivityAlarmManager.deleteDetailAlarmsOf((ActivityAlarmManager) this.first,
                        (TableActivity) this.second, (IndexedCallback) this.third);
                return;
            default:
                // An empty conflict list saves the alarm as having no conflicts. The runnable runs
                // on this thread, not posted anywhere.
                new TimerScheduleRunnable((ScheduleState) this.first, (ActivityEntity) this.second,
                        new ArrayList(), null, (ResultCallback) this.third).run();
        }
    }
}
