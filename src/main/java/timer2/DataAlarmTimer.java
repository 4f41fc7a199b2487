/*
 * Immutable pair of an optional activity alarm and an optional main timer, plus an int type tag,
 * with value equality and Parcelable support. Either reference may be null, and hashCode, equals
 * and the parcel format all handle that case. In the parcel, each nullable field is a 0 or 1
 * marker int, followed by the object's own parcel data only when the marker is 1. The creator
 * reads the markers and data back in the same order.
 */
package timer2;

import android.os.Parcel;
import android.os.Parcelable;

import model.activity.ActivityEntity;

import mf.Intrinsics;

import app.model2.TableMainTimer;

public final class DataAlarmTimer implements Parcelable {
   public static final Parcelable.Creator<DataAlarmTimer> CREATOR = new DataAlarmTimer.DataAlarmTimerCreator();
   public final ActivityEntity mainAlarm;
   public final TableMainTimer mainTimer;
   public final int typeModel;

   public DataAlarmTimer() {
      // The default has no alarm and no timer, and a type tag of 1.
      this(null, null, 1);
   }

   public DataAlarmTimer(ActivityEntity mainAlarm, TableMainTimer mainTimer, int typeModel) {
      this.mainAlarm = mainAlarm;
      this.mainTimer = mainTimer;
      this.typeModel = typeModel;
   }

   @Override
   public String toString() {
      ActivityEntity mainAlarm = this.mainAlarm;
      TableMainTimer mainTimer = this.mainTimer;
      int typeModel = this.typeModel;
      StringBuilder builder = new StringBuilder();
      builder.append("DataAlarmTimer(mainAlarm=");
      builder.append(mainAlarm);
      builder.append(", mainTimer=");
      builder.append(mainTimer);
      builder.append(", typeModel=");
      builder.append(typeModel);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      ActivityEntity alarm = this.mainAlarm;
      int alarmHash;
      // A null member adds 0 to the hash. With both members null and typeModel 1 the result is
      // (0*31+0)*31+1 = 1.
      if (alarm == null) {
         alarmHash = 0;
      } else {
         alarmHash = alarm.hashCode();
      }

      TableMainTimer timer = this.mainTimer;
      int timerHash;
      if (timer == null) {
         timerHash = 0;
      } else {
         timerHash = timer.hashCode();
      }

      return (alarmHash * 31 + timerHash) * 31 + this.typeModel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DataAlarmTimer) {
         DataAlarmTimer model = (DataAlarmTimer)other;
         if (!Intrinsics.areEqual(this.mainAlarm, model.mainAlarm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mainTimer, model.mainTimer)) {
            return false;
         } else {
            return this.typeModel == model.typeModel;
         }
      } else {
         return false;
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkParameter("out", parcel);
      ActivityEntity alarm = this.mainAlarm;
      // The marker lets the reader know whether alarm data follows, so a null alarm takes up only
      // one int in the parcel.
      if (alarm == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         alarm.writeToParcel(parcel, flags);
      }

      TableMainTimer timer = this.mainTimer;
      if (timer == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         timer.writeToParcel(parcel, flags);
      }

      // The type tag is written last, after both optional blocks, and is read last to match.
      parcel.writeInt(this.typeModel);
   }

   public static final class DataAlarmTimerCreator implements Parcelable.Creator {
      @Override
      public DataAlarmTimer createFromParcel(Parcel parcel) {
         Intrinsics.checkParameter("parcel", parcel);
         ActivityEntity alarm;
         // The marker must be read before the entity data; for 0, no entity bytes are read, which
         // keeps the next marker at the right position.
         if (parcel.readInt() == 0) {
            alarm = null;
         } else {
            // ActivityEntity.CREATOR must read exactly the bytes that ActivityEntity.writeToParcel
            // wrote, or the timer marker and type tag that follow are misread.
            alarm = (ActivityEntity) ActivityEntity.CREATOR.createFromParcel(parcel);
         }

         TableMainTimer timer;
         if (parcel.readInt() == 0) {
            timer = null;
         } else {
            // The same rule holds for TableMainTimer: its creator must read exactly what its
            // writeToParcel wrote.
            timer = (TableMainTimer) TableMainTimer.CREATOR.createFromParcel(parcel);
         }

         int typeModel = parcel.readInt();
         return new DataAlarmTimer(alarm, timer, typeModel);
      }

      @Override
      public DataAlarmTimer[] newArray(int size) {
         return new DataAlarmTimer[size];
      }
   }
}
