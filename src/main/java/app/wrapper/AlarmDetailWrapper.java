package app.wrapper;

import app.model.AlarmRecord;

/**
 * A TDA row as AlarmRegistrar writes it, with Gson, into the text of its "NAME_NOT_RING_ALARM" log
 * entry.
 */
public final class AlarmDetailWrapper {
    /**
     * Gson writes this field under its own name, so renaming it changes the key in the stored log
     * text.
     */
    public final AlarmRecord tableDetailAlarm;

    public AlarmDetailWrapper(AlarmRecord tableDetailAlarm) {
        this.tableDetailAlarm = tableDetailAlarm;
    }
}
