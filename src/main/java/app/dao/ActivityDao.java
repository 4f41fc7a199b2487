package app.dao;

import app.model2.TableMainTimer;

public interface ActivityDao {
    oe.a_2 getAllActivities();

    /**
     * baseTime is a long timestamp lower bound for the activities returned.
     */
    oe.a_2 observeActivitiesSince(long baseTime);

    je.a_2 observeActivityRecord(TableMainTimer idTimer);

    oe.a_2 observeActivityById(long id);

    long insertActivity(TableMainTimer todo);

    void deleteActivity(long id);

    /**
     * id here is an int, while deleteActivity and observeActivityById take a long.
     */
    void updateActivityStatus(String statusService, int id, long timeUpdate);

    void updateTimer(int id, long totalTimeInRunning);

    void updateDeviceTimeZone(long id, String timeZone);

}
