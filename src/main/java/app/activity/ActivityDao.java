package app.activity;

import entity.ActivityEntity;

/**
 * Data access for activity rows. Methods returning je.a_2 or oe.a_2 hand back deferred work; the
 * void and long methods run directly against the database.
 */
public interface ActivityDao {

    je.a_2 deleteActivity(long id);

    je.a_2 findActivity(long id);

    oe.a_2 findActivityServer(long id);

    void updateName(long id, String name);

    oe.a_2 findActivityFlowable(long id);

    oe.a_2 getActivityStatus(long id);

    oe.a_2 getAllPeriodFlowable(long start, long end);

    void updateSyncState(int state, long id);

    je.a_2 insertActivity(ActivityEntity activity);

    oe.a_2 getAllPeriodFlowableControlAll(long start, long end);

    /**
     * Unlike insertActivity, this runs at once and returns the new row's id as a long.
     */
    long insertActivityId(ActivityEntity activity);

    oe.a_2 getActivitySchedule(long id);

    oe.a_2 getAllPeriodFlowableAmount(long start, long end);

    oe.a_2 getActivityData(long id);

    oe.a_2 findActivitySendToServer(long id);

    void updateTextAndState(String text, int state, long id);
}
