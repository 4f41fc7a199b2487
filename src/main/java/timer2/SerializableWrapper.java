/*
 * Serializable box holding one AlarmTimerSnapshot, which is null until assigned.
 */
package timer2;

import java.io.Serializable;

public final class SerializableWrapper implements Serializable {
   public AlarmTimerSnapshot data;
}
