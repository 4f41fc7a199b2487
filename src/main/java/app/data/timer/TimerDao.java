/*
 * Access contract for TSPT timer rows: the writes return je.a_2 and the reads by parent return
 * oe.a_2.
 */
package app.data.timer;

import model.TimerRecord;

public interface TimerDao {
    je.a_2 deleteById(long id);

    oe.a_2 observeAllByParent(long parentId);

    oe.a_2 observeLatestByParent(long parentId);

    je.a_2 insertEntry(TimerRecord timerRecord);

    je.a_2 updateEntry(TimerRecord timerRecord);
}
