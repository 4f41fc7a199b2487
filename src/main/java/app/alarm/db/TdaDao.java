/*
 * Implements the alarm DAO over the TDA table for one database handle. The constructor builds an
 * insert adapter, an update adapter and a delete statement once, and every call reuses them.
 * Insert runs on the caller's thread and returns the new row id. Update and delete-by-id are
 * wrapped in callables inside je.a_2 values, and the seven SELECT lookups each bind their
 * arguments to a w_2 query and pass it to a row-reading callable through cd.a_2.f.
 */
package app.alarm.db;

import app.alarm.task.u_2;
import app.alarm.task.w_2;
import java.util.concurrent.atomic.AtomicBoolean;
import app.model.AlarmRecord;

public final class TdaDao implements AlarmDao {
    public final u_2 __db;
    public final InsertAdapter __insertAdapterOfTda;
    public final UpdateAdapter __updateAdapterOfTda;
    public final DeleteStatement __preparedStmtOfDeleteTda;

    public TdaDao(u_2 database) {
        this.__db = database;
        this.__insertAdapterOfTda = new InsertAdapter(database);
        this.__updateAdapterOfTda = new UpdateAdapter(database);
        this.__preparedStmtOfDeleteTda = new DeleteStatement(database);
        new AtomicBoolean(false);
    }

    @Override
    public final je.a_2 findAlarmSetting(long j) {
        // Wraps a callable that deletes the TDA row whose id equals j; the table is not touched
        // inside this method itself.
        DeleteByIdCallable callable = new DeleteByIdCallable(this, j);
        return new je.a_2(callable);
    }

    @Override
    public final je.a_2 toSetting(AlarmRecord alarmRecord) {
        UpdateCallable callable = new UpdateCallable(this, alarmRecord);
        return new je.a_2(callable);
    }

    @Override
    public final long insertAlarm(AlarmRecord alarmRecord) {
        final u_2 roomDatabase = this.__db;
        // Insert inside a transaction and hand back the new row id
        roomDatabase.b();
        roomDatabase.c();
        try {
            // g binds the record through InsertAdapter, so an id of 0 reaches the table as NULL.
            // If g throws, k is skipped and i still runs in finally.
            long insertAndReturnIdAsLong = this.__insertAdapterOfTda.g(alarmRecord);
            roomDatabase.k();
            return insertAndReturnIdAsLong;
        } finally {
            roomDatabase.i();
        }
    }

    @Override
    public final oe.a_2 findStartAlarm(long id) {
        // Uses the same idParent filter as findAlarmPlan, but the rows go to AllAlarmsCallable
        // rather than ChildListCallable.
        w_2 acquire = w_2.a(1, "SELECT * FROM TDA WHERE idParent =?");
        acquire.L(1, id);
        AllAlarmsCallable allAlarmsCallable = new AllAlarmsCallable(this, acquire);
        return cd.a_2.f(allAlarmsCallable);
    }

    @Override
    public final oe.a_2 findEndAlarm(long endTimeLong) {
        // Matches rows that end at or before the bound time, with isRegisterAtSave 0 and both
        // isStudyRest and isStudyNotStudy equal to 1; a bound value of 500 selects a row ending at
        // 500 but not one ending at 501.
        w_2 acquire = w_2.a(1, "SELECT * FROM TDA WHERE endTimeLong <=? AND isRegisterAtSave = 0 AND isStudyRest = 1 AND isStudyNotStudy = 1");
        acquire.L(1, endTimeLong);
        PendingAlarmsCallable pendingAlarmsCallable = new PendingAlarmsCallable(this, acquire);
        return cd.a_2.f(pendingAlarmsCallable);
    }

    @Override
    public final oe.a_2 findParentAlarm(long endTimeLong) {
        // Exact match on endTimeLong, so a row ending one unit later is not returned.
        w_2 acquire = w_2.a(1, "SELECT * FROM TDA WHERE endTimeLong =?");
        acquire.L(1, endTimeLong);
        OptionalAlarmCallable optionalAlarmCallable = new OptionalAlarmCallable(this, acquire);
        return cd.a_2.f(optionalAlarmCallable);
    }

    @Override
    public final oe.a_2 findServerAlarm(long id) {
        w_2 acquire = w_2.a(1, "SELECT * FROM TDA WHERE id =?");
        acquire.L(1, id);
        RequiredAlarmCallable requiredAlarmCallable = new RequiredAlarmCallable(this, acquire);
        return cd.a_2.f(requiredAlarmCallable);
    }

    @Override
    public final oe.a_2 findAlarmPlan(long parentId) {
        w_2 acquire = w_2.a(1, "SELECT * FROM TDA WHERE idParent=?");
        acquire.L(1, parentId);
        ChildListCallable childListCallable = new ChildListCallable(this, acquire);
        return cd.a_2.f(childListCallable);
    }

    @Override
    public final oe.a_2 findAlarmGroup(long endTimeLong) {
        // Differs from findEndAlarm: isStudyNotStudy must be 2 and isStudyRest is not checked.
        w_2 acquire = w_2.a(1, "SELECT * FROM TDA WHERE endTimeLong <=? AND isRegisterAtSave = 0 AND isStudyNotStudy = 2");
        acquire.L(1, endTimeLong);
        UnsentAlarmsCallable unsentAlarmsCallable = new UnsentAlarmsCallable(this, acquire);
        return cd.a_2.f(unsentAlarmsCallable);
    }

    @Override
    public final oe.a_2 findSchedule(long millis) {
        // The same millis fills both placeholders, which selects rows whose window contains it,
        // inclusive at the start and exclusive at the end: with startTimeLong 100 and endTimeLong
        // 200, millis 100 matches and 200 does not.
        w_2 acquire = w_2.a(2, "SELECT * FROM TDA WHERE startTimeLong <=? AND endTimeLong >?");
        acquire.L(1, millis);
        acquire.L(2, millis);
        FirstAlarmCallable firstAlarmCallable = new FirstAlarmCallable(this, acquire);
        return cd.a_2.f(firstAlarmCallable);
    }
}
