package app.alarm.task;

/**
 * androidx.room.RoomSQLiteQuery under a renamed name: the same thin class as w_2;
 * a(count, sql) and acquire(count, sql) = RoomSQLiteQuery.acquire(sql, count).
 */
public class RoomSQLiteQuery extends w_2 {

    protected RoomSQLiteQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static RoomSQLiteQuery a(int argumentCount, String sql) {
        // The argument order is swapped from the constructor's: count first, then sql.
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        // Same as a. Each call takes a fresh query from Room's pool, which must be released when
        // done.
        return new RoomSQLiteQuery(sql, argumentCount);
    }
}
