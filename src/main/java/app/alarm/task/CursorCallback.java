/*
 * An empty final class that implements m1.a_2 and adds no members.
 */
package app.alarm.task;

public final class CursorCallback implements m1.a_2 {
}
