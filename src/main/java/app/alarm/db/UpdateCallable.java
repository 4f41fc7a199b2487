/*
 * Writes one AlarmRecord back to TDA when called, using the dao's shared UpdateAdapter, and always
 * returns null.
 */
package app.alarm.db;

import app.alarm.task.u_2;
import app.model.AlarmRecord;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public final TdaDao dao;
    public final AlarmRecord entity;

    public UpdateCallable(TdaDao dao, AlarmRecord entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        final TdaDao dao = this.dao;
        u_2 roomDatabase = dao.__db;
        roomDatabase.c();
        try {
            UpdateAdapter updateAdapter = dao.__updateAdapterOfTda;
            AlarmRecord alarmRecord = this.entity;
            // k follows e only when e returns normally, while i runs in finally either way; this
            // is the same c, k, i order used for insert and delete.
            updateAdapter.e(alarmRecord);
            roomDatabase.k();
            return null;
        } finally {
            roomDatabase.i();
        }
    }
}
