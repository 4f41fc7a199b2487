/*
 * A Kotlin one-argument function, invoked with Unit, that chooses between two listener calls by
 * the state's typeModel. For typeModel 2 it passes the state's mainAlarm, the stored index and the
 * adapter's settings to onItemInserted; for any other typeModel it calls onReset. Either branch
 * does nothing when the adapter's listener is null.
 */
package app.detail;

import app.callback.ItemEventListener;
import model.activity.ActivityEntity;
import timer2.DataAlarmTimer;

public final class ActivityStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AlarmTimerAdapter fragment;
    public final int index;
    public final DataAlarmTimer state;

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        DataAlarmTimer dataAlarmTimer = this.state;
        // Only 2 takes the insert path; every other value, including 0 and negatives, resets.
        if (dataAlarmTimer.typeModel == 2) {
            ItemEventListener itemEventListener = this.fragment.listener;
            if (itemEventListener != null) {
                ActivityEntity activityEntity = dataAlarmTimer.mainAlarm;
                // mainAlarm is passed to mf.g_2.c before the listener is called with it.
                mf.g_2.c(activityEntity);
                itemEventListener.onItemInserted(this.index, this.fragment.settings, activityEntity);
            }
        } else {
            ItemEventListener itemEventListener2 = this.fragment.listener;
            if (itemEventListener2 != null) {
                itemEventListener2.onReset();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActivityStateLambda(DataAlarmTimer dataAlarmTimer, AlarmTimerAdapter alarmTimerAdapter, int i) {
        super(1);
        this.state = dataAlarmTimer;
        this.fragment = alarmTimerAdapter;
        this.index = i;
    }
}
