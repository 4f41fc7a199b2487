package app.alarm.task;

/**
 * androidx.room.SharedSQLiteStatement under its obfuscated name: the same thin class as
 * SharedSQLiteStatement.
 */
public abstract class z_2 extends SharedSQLiteStatement {

    public z_2(androidx.room.RoomDatabase database) {
        // Adds nothing; its subclasses give their SQL in b() like any SharedSQLiteStatement.
        super(database);
    }
}
