package timer2;

/**
 * One AlarmManager alarm of a TDA row: the time it rings, its request code (reqCodeAlarmStart or
 * reqCodeAlarmEnd), the TDA row id and its TMA parent id, and whether it is the end alarm of the
 * program. These are what AlarmHelper.schedule and the AlarmReceiver extras (dataId, dataIdParent,
 * isCompleted) carry.
 */
public final class AlarmEntry {
    /**
     * The moment the alarm rings, as passed on to AlarmHelper.schedule.
     */
    public final long time;
    public final int requestCode;
    public final long dataId;
    public final long dataIdParent;
    /**
     * True only for the program's end alarm; it travels as the isCompleted extra.
     */
    public final boolean isCompleted;

    public AlarmEntry(long time, int requestCode, long dataId, long dataIdParent, boolean isCompleted) {
        this.time = time;
        this.requestCode = requestCode;
        this.dataId = dataId;
        this.dataIdParent = dataIdParent;
        this.isCompleted = isCompleted;
    }
}
