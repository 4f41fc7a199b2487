package app.storage;

import app.tabledetail.ActivityEntity;

/**
 * Data access for table TDS, the performed entries (TdsDaoImpl is its Room implementation). The
 * je.a_2 and oe.a_2 results are deferred and run when subscribed; the void methods run at once.
 */
public interface TdsDao {
    je.a_2 insertTdsFlow(ActivityEntity insert);

    je.a_2 updateTdsFlow(ActivityEntity update);

    je.a_2 tdsFlowById(long id);

    void updateNameActivity(long id, String nameActivity);

    /**
     * The activity number comes last, after the new values.
     */
    void updateNameAndPublicOrPrivate(String nameActivity, int isPublicOrPrivate, long numberActivity);

    /**
     * Runs at once; TdsByIdCallable is the deferred form of this delete.
     */
    void deleteById(long numberActivity);

    /**
     * As in updateNameAndPublicOrPrivate, the row's number comes after the new value.
     */
    void updatePublicOrPrivate(int isPublicOrPrivate, long numberActivity);

    oe.a_2 getFirstUnsolvedTest(long timeDailyVLong);

    oe.a_2 getTimersByDayAndActivity(long timeDailyVLong, long numberActivity);

    oe.a_2 getTimersBetween(long start, long end);

    oe.a_2 getIdsByActivity(long number);

    oe.a_2 countUnsolvedTests(long timeDailyVLong);

    oe.a_2 countUnsolvedTestsInDay(long numberActivity, long timeDailyVLong);

    oe.a_2 getActivityNumbersByDay(long timeDailyVLong);
}
