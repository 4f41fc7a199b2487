package i1;

/**
 * androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter under its obfuscated name:
 * the same thin class as app.alarm.task.i_2.
 */
public abstract class i_2<T> extends app.alarm.task.i_2<T> {

    public i_2(androidx.room.RoomDatabase database) {
        // Only passes the database on; all behaviour comes from the parent.
        super(database);
    }
}
