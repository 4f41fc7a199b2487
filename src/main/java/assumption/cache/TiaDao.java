package assumption.cache;

import model.TableInfoAssumption;

import completable.AlarmRecord;
import flowable.Flowable;

/**
 * Data access for the TIA table; the write methods return deferred work that runs only when the
 * returned record is executed.
 */
public interface TiaDao {
    AlarmRecord insert(TableInfoAssumption tia);
    AlarmRecord delete(TableInfoAssumption tia);
    Flowable findAll();
}
