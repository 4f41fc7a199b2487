package room;

import app.alarm.task.w_2;

/**
 * androidx.room.RoomSQLiteQuery under a renamed name: the same thin class as
 * app.alarm.task.w_2; acquire(count, sql) = RoomSQLiteQuery.acquire(sql, count).
 */
public class RoomStatement extends w_2 {

    protected RoomStatement(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static RoomStatement acquire(int argumentCount, String sql) {
        return new RoomStatement(sql, argumentCount);
    }
}
