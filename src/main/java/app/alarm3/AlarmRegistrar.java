/*
 * Registers alarms from two repository queries one at a time. NoStudyListObserver hands its result
 * to loadStudyList, which runs findAlarmGroup with the current time. StudyListObserver then passes
 * both lists to registerAlarms. registerAlarms merges the lists, writes one log entry per alarm
 * and calls registerFrom(0). registerFrom loads one alarm's detail into an AlarmRegisterTask, and
 * that task or its SizeCheckListener calls registerFrom again until the last index is reached.
 */
package app.alarm3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import alarm.reminder.AlarmRepository;
import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.log.viewmodel.LogViewModel;
import app.logsave.AlarmSaveCallback;
import app.model.AlarmRecord;
import app.util.Clock;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import app.wrapper.AlarmDetailWrapper;
import ce.CompositeDisposable;
import log.LogEntry;
import mf.Intrinsics;
import com.google.gson.Gson;

public final class AlarmRegistrar
{
    /**
     * Supplies the repository for the query and loadAlarmDetail for each step, and is handed to
     * saveData along with each snapshot.
     */
    public final AlarmViewModel appComponent;

    /**
     * Its saveData stores each loaded snapshot during the walk.
     */
    public final TableDetailSaveViewModel scheduler;

    /**
     * Receives one fetchLogText call per alarm before registration starts.
     */
    public final LogViewModel alarmStore;

    /**
     * Both observers add their subscription here in onSubscribe.
     */
    public final CompositeDisposable disposables;

    public AlarmRegistrar(AlarmViewModel appComponent, TableDetailSaveViewModel scheduler,
                          LogViewModel alarmStore,
                          CompositeDisposable compositeDisposable)
    {
        super();
        Intrinsics.f("compositeDisposable", compositeDisposable);
        this.appComponent = appComponent;
        this.scheduler = scheduler;
        this.alarmStore = alarmStore;
        this.disposables = compositeDisposable;
    }

    /**
     * Loads the not-study alarms and registers them together with the given study list.
     *
     * @param studyList alarms already loaded, may be null
     * @param listener  receives the final result
     */
    public static final void loadStudyList(AlarmRegistrar registrar, List studyList,
                                           final IndexedCallback listener)
    {
        AlarmRepository repository = registrar.appComponent.repository;
        Calendar startTime = Clock.getCalendar();
        // StudyListObserver passes studyList through unchanged and sends this query's result, or
        // null on error, as the second list.
        repository.detailAlarmRepository.dao.findAlarmGroup(startTime.getTimeInMillis())
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new StudyListObserver(registrar, studyList, listener));
    }

    /**
     * Logs every alarm of both lists, then registers them one after another.
     */
    public static final void registerAlarms(AlarmRegistrar activity, List studyList,
                                            List noStudyList, IndexedCallback listener)
    {
        activity.getClass();
        // Study items come first. With 2 study and 1 other alarm, indices 0 and 1 are study and
        // index 2 is the other.
        ArrayList<AlarmRecord> list = new ArrayList();
        if (studyList != null)
        {
            list.addAll((Collection) studyList);
        }

        if (noStudyList != null)
        {
            list.addAll((Collection) noStudyList);
        }

        if (list.size() != 0)
        {
            Iterator<AlarmRecord> iterator = list.iterator();

            String jsonString;
            while (iterator.hasNext())
            {
                AlarmRecord alarmRecord = iterator.next();

                Intrinsics.e("tableDetailAlarm", alarmRecord);

                AlarmDetailWrapper detailWrapper = new AlarmDetailWrapper(alarmRecord);


                // A serialization failure does not stop the loop: the entry is still written, with
                // empty text.
                try
                {
                    Gson gson = new Gson();
                    jsonString = gson.toJson(detailWrapper, AlarmDetailWrapper.class);
                }
                catch (Exception e)
                {
                    jsonString = null;
                }

                if (jsonString == null)
                    jsonString = "";

                LogEntry log = new LogEntry("NAME_NOT_RING_ALARM", 2,
                        3,
                        3,
                        1,
                        jsonString, null,
                        Calendar.getInstance().getTimeInMillis(),
                        1282);
                AlarmSaveCallback success = new AlarmSaveCallback();
                // The loop does not wait on the AlarmSaveCallback; registration begins once the
                // last fetchLogText call returns.
                activity.alarmStore.fetchLogText(log, success);
            }

            // The list is non-empty here, so index 0 is valid.
            activity.registerFrom(0, listener, list);
        }
        else
        {
            // Both lists null or empty: the result is reported with position -1 and no alarm is
            // loaded.
            listener.onItemAt(-1, "no data for register");
        }
    }

    /**
     * Requires 0 <= index < list.size(). The task gets index + 1 so it knows which alarm comes
     * next, for example index 2 yields a task holding 3.
     */
    public final void registerFrom(int index, IndexedCallback listener, ArrayList<AlarmRecord> list)
    {
        long alarmId = list.get(index).id;
        AlarmRegisterTask task = new AlarmRegisterTask(index + 1, listener, this, list);
        this.appComponent.loadAlarmDetail(alarmId, task);
    }
}
