/*
 * Serializable holder that pairs one activity entity with one alarm record; both fields start out
 * null.
 */
package timer2;

import model.activity.ActivityEntity;

import java.io.Serializable;

import app.model.AlarmRecord;

public final class AlarmTimerSnapshot implements Serializable {
   public ActivityEntity alarm;
   public AlarmRecord timer;
}
