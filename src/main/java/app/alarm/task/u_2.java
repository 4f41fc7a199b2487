package app.alarm.task;

/**
 * androidx.room.RoomDatabase under its obfuscated name: the same thin class as RoomDatabase.
 */
public abstract class u_2 extends RoomDatabase {
}
