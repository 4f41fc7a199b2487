/*
 * Builds the list of schedule items that clash with an activity. scheduleConflictCheck asks
 * StartupChecker for the current timer state through a ScheduleResultCallback, whose onResult
 * calls checkConflicts. That method adds the main timer as a type 1 entry when the activity has
 * started or starts within two minutes. It then queries the alarm DAO for the activity's day and
 * gives the query's observer an AddResultListener around a ProgramItemListConverter. The converter
 * appends the found items as type 2 entries and passes the complete list on with index 1, to the
 * caller's callback wrapped in a ConflictListForwarder.
 */
package app.schedule.conflict;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import alarm.reminder.AlarmDataHolder;
import alarm.reminder.FilteredAlarmObserver;
import app.activity.update.AddResultListener;
import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.startup.StartupChecker;
import app.util.Clock;
import app.viewmodel.TimerViewModel;
import model.activity.ActivityEntity;
import mf.Intrinsics;
import timer2.ConflictModel;
import timer2.DataMainTimerAndListDetailTimer;

public final class ConflictChecker {
    public final AlarmViewModel scheduler;
    /**
     * Holds the StartupChecker built in the constructor from the timer repository and the
     * application context.
     */
    public final StartupChecker conflictQuery;

    public ConflictChecker(Context application,
                           TimerViewModel timerRepository,
                           AlarmViewModel alarmScheduler) {
        this.scheduler = alarmScheduler;
        this.conflictQuery = new StartupChecker(timerRepository, application);
    }

    /**
     * Collects the items that conflict with the given alarm and passes them to the callback.
     */
    public final void scheduleConflictCheck(
            ActivityEntity activity,
            IndexedCallback callback,
            boolean notify) {

        Intrinsics.f("tableMainAlarmNew", activity);

        // Create forwarder to normalize callback types
        ConflictListForwarder forwarder = new ConflictListForwarder(callback);

        // Create the main callback that handles query results
        ScheduleResultCallback resultCallback = new ScheduleResultCallback(
                this, notify, activity, forwarder
        );

        // Execute query with StartupChecker
        conflictQuery.checkStartup(resultCallback);
    }

    public static void checkConflicts(
            ConflictChecker conflictChecker,
            boolean notify,
            ActivityEntity activity,
            DataMainTimerAndListDetailTimer dataMainTimer,
            IndexedCallback callback) {

        final ArrayList<ConflictModel> listConflict;
        // One fresh list per check; the main timer entry and the converter's entries both go into
        // it.
        listConflict = new ArrayList<>();

        final long now = Clock.now().getTimeInMillis();
        final long startTime = activity.startTimeLong;
        final long timeDifferenceMs = startTime - now;
        // Integer division truncates toward zero. A start 119,999 ms ahead gives 1 minute and
        // counts as soon; 120,000 ms gives 2 and does not; a start 30 s in the past gives 0.
        final long timeDifferenceMinutes = timeDifferenceMs / (60 * 1_000);
        boolean hasStarted = now >= startTime;
        boolean startsSoon = timeDifferenceMinutes < 2;

        // With no main timer data, the list starts empty whatever the start time is.
        if (dataMainTimer != null) {
            if (hasStarted || startsSoon) {
                // The activity has started or starts in less than 2 minutes
                final ConflictModel item = new ConflictModel();

                item.id = dataMainTimer.mainTimer.timerId;
                item.type = 1;
                item.nameActivity = dataMainTimer.mainTimer.activityName;
                item.numberActivity = dataMainTimer.mainTimer.activityNumber;
                item.isStudyNoStudy = dataMainTimer.mainTimer.studyMode;
                item.startTimeLong = dataMainTimer.mainTimer.startTimeMillis;
                item.startTimeTxt = dataMainTimer.mainTimer.startTimeText;
                listConflict.add(item);
            }
        }

        // Converts the queried items and appends them to the list
        IndexedCallback<List<? extends ActivityEntity>> programConverter = new ProgramItemListConverter(callback, listConflict);
        AlarmViewModel scheduler = conflictChecker.scheduler;
        AddResultListener resultListener = new AddResultListener(programConverter);
        AlarmDataHolder dataHolder = scheduler.resourceRepository;
        // The DAO query is keyed on the activity's timeDailyVLong, not on its start time.
        long dateLong = activity.timeDailyVLong;
        dataHolder.repository.mainAlarmRepository.dao.findCount(dateLong)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new FilteredAlarmObserver(dataHolder, notify, activity, resultListener));
    }
}
