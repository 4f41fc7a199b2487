/*
 * A Kotlin one-argument function, invoked with Unit, that handles a click on an alarm/timer row
 * whose state has a mainAlarm and typeModel 2. It compares the current time from Clock with the
 * alarm's endTimeLong. Once the end has passed it shows the program_time_passed toast; otherwise
 * it sends the adapter's settings, the entity and the row switch's checked state to the listener's
 * onItemUpdated. Any other state does nothing and Unit is returned.
 */
package app.detail;

import android.content.Context;
import android.widget.Toast;

import com.vellavan.curriculumplanning.R;
import app.callback.ItemEventListener;
import app.util.Clock;
import model.activity.ActivityEntity;
import timer2.DataAlarmTimer;

public final class ProgramTimeCheckLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AlarmTimerAdapter fragment;
    public final AlarmTimerAdapter.AlarmViewHolder viewHolder;
    public final DataAlarmTimer state;

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        ActivityEntity activityEntity = this.state.mainAlarm;
        if (activityEntity != null) {
            DataAlarmTimer dataAlarmTimer = this.state;
            if (dataAlarmTimer.typeModel == 2) {
                // The test is strictly greater: with endTimeLong 1000, a current time of 1000
                // still updates, while 1001 shows the toast.
                if (Clock.now().getTimeInMillis() > activityEntity.endTimeLong) {
                    Context context = this.fragment.context;
                    // The duration argument 0 is Toast.LENGTH_SHORT; the toast uses the adapter's
                    // context.
                    Toast.makeText(context, context.getResources().getString(R.string.program_time_passed), 0).show();
                } else {
                    ItemEventListener itemEventListener = this.fragment.listener;
                    if (itemEventListener != null) {
                        // The switch is read when the lambda runs, so the listener receives its
                        // checked state at that moment rather than a stored value.
                        itemEventListener.onItemUpdated(this.fragment.settings, activityEntity, this.viewHolder.binding.switchStatusActiveAlarm.isChecked());
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ProgramTimeCheckLambda(DataAlarmTimer dataAlarmTimer, AlarmTimerAdapter alarmTimerAdapter, int i, AlarmTimerAdapter.AlarmViewHolder alarmViewHolder) {
        super(1);
        this.state = dataAlarmTimer;
        this.fragment = alarmTimerAdapter;
        this.viewHolder = alarmViewHolder;
    }
}
