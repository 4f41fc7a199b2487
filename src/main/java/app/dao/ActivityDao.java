package app.dao;

import app.model2.TableMainTimer;
import app.record.AlarmRecord;
import app.stream.Flowable;

public interface ActivityDao {
    Flowable getAllActivities();

    /**
     * baseTime is a long timestamp lower bound for the activities returned.
     */
    Flowable observeActivitiesSince(long baseTime);

    AlarmRecord observeActivityRecord(TableMainTimer idTimer);

    Flowable observeActivityById(long id);

    long insertActivity(TableMainTimer todo);

    void deleteActivity(long id);

    /**
     * id here is an int, while deleteActivity and observeActivityById take a long.
     */
    void updateActivityStatus(String statusService, int id, long timeUpdate);

    void updateTimer(int id, long totalTimeInRunning);

    void updateDeviceTimeZone(long id, String timeZone);

}
