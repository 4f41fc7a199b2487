/*
 * Decides what a tap on an alarm item does. For type model 2 it checks the main alarm's end time
 * against the clock, showing a short toast once that time has passed and otherwise passing the
 * main alarm to the listener's onItemSelected. Any other type model calls the listener's onReset.
 * A null listener makes the call do nothing.
 */
package app.detail;

import android.content.Context;
import android.widget.Toast;

import com.vellavan.curriculumplanning.R;

import app.util.Clock;
import app.callback.ItemEventListener;
import model.activity.ActivityEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timer2.DataAlarmTimer;

public final class ExpiredEditGuard extends Lambda implements Function1 {
    public final DataAlarmTimer config;

    public final AlarmTimerAdapter owner;

    public ExpiredEditGuard(DataAlarmTimer config, AlarmTimerAdapter owner, int flags) {
        super(1);
        this.config = config;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = (Unit) value;
        DataAlarmTimer config = this.config;
        int typeModel = config.typeModel;
        AlarmTimerAdapter owner = this.owner;
        if (typeModel == 2) {
            long now = Clock.now().getTimeInMillis();
            ActivityEntity mainAlarm = config.mainAlarm;
            // Type model 2 requires a non-null main alarm; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(mainAlarm);
            // An alarm whose end time has passed can no longer be edited
            if (now > mainAlarm.endTimeLong) {
                Context context = owner.context;
                Toast.makeText(context,
                        context.getResources().getString(R.string.program_time_has_expired_cannot_edited), 0)
                        .show();
            } else {
                ItemEventListener listener = owner.listener;
                if (listener != null) {
                    listener.onItemSelected(mainAlarm);
                }
            }
        } else {
            ItemEventListener listener = owner.listener;
            if (listener != null) {
                listener.onReset();
            }
        }

        return Unit.INSTANCE;
    }
}
