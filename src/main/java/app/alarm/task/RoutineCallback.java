/*
 * An empty final class that implements m1.c_2 and adds no members.
 */
package app.alarm.task;

public final class RoutineCallback implements m1.c_2 {
}
