/*
 * Declares lookups by a long id that each return an oe.a_2 or je.a_2, a conversion of an
 * AlarmRecord to je.a_2, and an insert of an AlarmRecord that returns a long.
 */
package app.alarm.db;

import app.model.AlarmRecord;

public interface AlarmDao {
    
    public oe.a_2 findAlarmPlan(long id);
    
    public oe.a_2 findParentAlarm(long id);
    
    public oe.a_2 findStartAlarm(long id);
    
    public oe.a_2 findEndAlarm(long id);
    
    public oe.a_2 findServerAlarm(long id);
    
    public je.a_2 toSetting(AlarmRecord alarm);
    
    public je.a_2 findAlarmSetting(long id);
    
    public oe.a_2 findAlarmGroup(long id);
    
    public long insertAlarm(AlarmRecord alarm);
    
    public oe.a_2 findSchedule(long id);
}
