package model;

/**
 * Row of table TSPT: one start/pause record of a running timer (idParent is the timer it belongs to),
 * with the run time up to the pause in timeRunFloat. Fields are in the column order of the table.
 */
public final class TimerRecord {
    public long id;
    public long idServer;
    public long idParent;
    public boolean isRegisterAtSave;
    /**
     * Step number of this record within the timer given by idParent.
     */
    public int numberStep;
    public long startTimeLong;
    public String startTimeTxt;
    public long pauseTimeLong;
    public String pauseTimeTxt;
    /**
     * Each Long/Txt pair holds one time twice, once as a number and once as text, so change both
     * together.
     */
    public float timeRunFloat;
    public boolean isSendToServer;
    public long timeRegister;

    /**
     * Arguments follow the table's column order. The longs sit side by side, so a swap still
     * compiles but stores wrong values.
     */
    public TimerRecord(long id, long idServer, long idParent, boolean isRegisterAtSave, int numberStep, long startTimeLong, String startTimeTxt, long pauseTimeLong, String pauseTimeTxt, float timeRunFloat, boolean isSendToServer, long timeRegister) {
        this.id = id;
        this.idServer = idServer;
        this.idParent = idParent;
        this.isRegisterAtSave = isRegisterAtSave;
        this.numberStep = numberStep;
        this.startTimeLong = startTimeLong;
        this.startTimeTxt = startTimeTxt;
        this.pauseTimeLong = pauseTimeLong;
        this.pauseTimeTxt = pauseTimeTxt;
        this.timeRunFloat = timeRunFloat;
        this.isSendToServer = isSendToServer;
        this.timeRegister = timeRegister;
    }
}
