package app.dao;

import app.model2.TableMainTimer;

public interface ActivityDao {
    oe.a_2 getLastActivity();

    /**
     * The timer row with this id; an empty result is an error.
     */
    oe.a_2 observeTimerById(long id);

    je.a_2 updateActivity(TableMainTimer activity);

    oe.a_2 observeActivityById(long id);

    long insertActivity(TableMainTimer todo);

    void deleteActivity(long id);

    /**
     * Sets the name and isPublicOrPrivate (status) of the row activityId.
     */
    void updateActivityStatus(String name, int status, long activityId);

    void updateTimer(int status, long activityId);

    void updateActivityName(long activityId, String name);

}
