package alarm.scheduler;

import android.content.Context;

import alarm.reminder.AlarmDetailLoader;
import alarm.reminder.AlarmRepository;
import alarm.reminder.BootAlarmObserver;
import app.dataholder.DatabaseHolder;
import app.dataholder.ScheduleDatabaseHolder;

import com.vellavan.curriculumplanning.broadCast.OnBootReceiverCallback;

/**
 * Written from its caller (the program editor, after it stored new alarms): sets every stored
 * future alarm again with AlarmManager. Hands on to the chain OnBootReceiver runs after a reboot
 * (active programs that have not ended, their alarms, OnBootReceiverCallback), without a pending
 * broadcast to finish.
 */
public final class AlarmScheduler {
    /**
     * No instances: only the static entry point is used.
     */
    private AlarmScheduler() {
    }

    public static void rescheduleAll(Context context) {
        // New holders and repository on each call, so nothing is shared with an earlier run.
        AlarmRepository repository = new AlarmRepository(new ScheduleDatabaseHolder(), new DatabaseHolder());
        AlarmDetailLoader loader = new AlarmDetailLoader(repository);
        // The current time is passed as the query's cutoff. The application context keeps the
        // callback from holding an activity after it closes.
        repository.mainAlarmRepository.dao.findRecent(System.currentTimeMillis())
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new BootAlarmObserver(loader, new OnBootReceiverCallback(context.getApplicationContext(), repository, loader, null)));
    }
}
