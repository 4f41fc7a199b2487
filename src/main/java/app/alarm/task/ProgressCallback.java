/*
 * An empty final class that implements m1.e_2 and adds no members.
 */
package app.alarm.task;

public final class ProgressCallback implements m1.e_2 {
}
