package alarmdata;

import java.util.ArrayList;
import java.util.List;

import app.activity.update.ForwardingListener;
import app.model2.TableMainTimer;
import app.timer.schedule.ScheduleState;
import app.util.Clock;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import model.activity.ActivityEntity;

/**
 * Receives the alarm programs (TMA) of the study timer's day and passes on those that collide
 * with a timer started now: the active ones whose time range holds the current moment. A failed
 * query counts as no conflict.
 */
public final class ConflictObserver implements SingleObserver<Object> {
    public final ScheduleState owner;
    public final TableMainTimer timer;
    public final ForwardingListener listener;

    public ConflictObserver(ScheduleState owner, TableMainTimer timer, ForwardingListener listener) {
        this.owner = owner;
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Adding the subscription to the owner's disposables lets it be cancelled along with the
        // owner's other work.
        owner.disposables.a(d);
    }

    @Override
    public final void onSuccess(Object value) {
        // One timestamp for every row, so all alarms are checked against the same moment.
        long now = Clock.now().getTimeInMillis();
        List<ActivityEntity> conflicts = new ArrayList<>();
        // Each element must be an ActivityEntity; any other type throws ClassCastException.
        for (Object item : (List<?>) value) {
            ActivityEntity alarm = (ActivityEntity) item;
            // Start is inclusive and end exclusive: an alarm starting now conflicts, one ending
            // now does not. An inactive alarm never conflicts.
            if (alarm.statusActive && alarm.startTimeLong <= now && alarm.endTimeLong > now) {
                conflicts.add(alarm);
            }
        }
        listener.onItems(conflicts);
    }

    @Override
    public final void onError(Throwable e) {
        // On error the listener still gets a list, empty, never null.
        listener.onItems(new ArrayList<ActivityEntity>());
    }
}
