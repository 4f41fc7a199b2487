/*
 * A Kotlin one-argument function, invoked with Unit, that reports an alarm/timer row to the
 * adapter's ItemEventListener through onItemRemoved with the stored index, the adapter's settings
 * and the state's mainAlarm. It acts only when mainAlarm is non-null, typeModel is 2 and the
 * adapter has a listener; in every other case it does nothing. It returns Unit either way.
 */
package app.detail;

import app.callback.ItemEventListener;
import model.activity.ActivityEntity;
import timer2.DataAlarmTimer;

public final class ActivitySelectLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AlarmTimerAdapter fragment;
    public final int index;
    public final AlarmTimerAdapter.AlarmViewHolder viewHolder;
    public final DataAlarmTimer state;

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        // mainAlarm is read once; the null check guards the listener call, which receives this
        // same reference as its entity argument.
        ActivityEntity activityEntity = this.state.mainAlarm;
        if (activityEntity != null) {
            DataAlarmTimer dataAlarmTimer = this.state;
            // typeModel 2 is the only value that reaches the listener; any other value falls
            // through to return Unit.
            if (dataAlarmTimer.typeModel == 2) {
                ItemEventListener itemEventListener = this.fragment.listener;
                if (itemEventListener != null) {
                    this.viewHolder.binding.switchStatusActiveAlarm.isChecked();
                    itemEventListener.onItemRemoved(this.index, this.fragment.settings, activityEntity);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActivitySelectLambda(DataAlarmTimer dataAlarmTimer, AlarmTimerAdapter alarmTimerAdapter, int i, AlarmTimerAdapter.AlarmViewHolder alarmViewHolder) {
        super(1);
        this.state = dataAlarmTimer;
        this.fragment = alarmTimerAdapter;
        this.index = i;
        this.viewHolder = alarmViewHolder;
    }
}
