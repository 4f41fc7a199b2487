/*
 * Declares the activity data operations: a delete and two inserts, three void updates keyed by id,
 * and lookups keyed by one or two long values. insertActivityId returns a plain long, unlike
 * insertActivity.
 */
package app.activity;

import model.activity.ActivityEntity;

public interface ActivityDao {

    je.a_2 deleteActivity(long id);

    oe.a_2 findSummary(long endTime);

    oe.a_2 findDetails(long number);

    void updateName(long id, String name);

    oe.a_2 findStatus(long time);

    oe.a_2 findSchedule(long time);

    oe.a_2 findRange(long endTime, long startTime);

    void updateSyncState(int state, long id);

    je.a_2 insertActivity(ActivityEntity activity);

    oe.a_2 findBetween(long time, long day);

    long insertActivityId(ActivityEntity activity);

    oe.a_2 findCount(long day);

    oe.a_2 findInPeriod(long time, long day);

    oe.a_2 findLatest(long id);

    oe.a_2 findRecent(long time);

    void updateField(String name, int isPublicOrPrivate, long id);
}
