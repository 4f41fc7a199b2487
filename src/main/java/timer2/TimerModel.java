/*
 * Mutable pair of an optional main timer and an optional list of detail timers, parcelable so it
 * can be passed between Android components. In the parcel, the timer is a 0 or 1 presence marker
 * followed by its data. The list is a 0 or 1 marker followed, when present, by the element count
 * and then each element's own parcel data. The creator reads this layout back and always builds
 * the list as a new ArrayList, so a list of any other class comes back as an ArrayList.
 */
package timer2;

import android.os.Parcel;
import android.os.Parcelable;

import app.timer.TableDetailTimer;

import mf.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model2.TableMainTimer;

public final class TimerModel implements Parcelable {
   public static final Parcelable.Creator<TimerModel> CREATOR = new TimerModel.TimerModelCreator();
   public List<TableDetailTimer> detailTimerList;
   public TableMainTimer taskMainTimer;

   public TimerModel() {
      // The default holds neither a timer nor a list.
      this(null, null);
   }

   public TimerModel(TableMainTimer taskMainTimer, List<TableDetailTimer> detailTimerList) {
      this.taskMainTimer = taskMainTimer;
      this.detailTimerList = detailTimerList;
   }

   @Override
   public String toString() {
      TableMainTimer taskMainTimer = this.taskMainTimer;
      List<TableDetailTimer> detailTimerList = this.detailTimerList;
      StringBuilder builder = new StringBuilder();
      builder.append("TimerModel(taskMainTimer=");
      builder.append(taskMainTimer);
      builder.append(", detailTimerList=");
      builder.append(detailTimerList);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      TableMainTimer timer = this.taskMainTimer;
      int listHash = 0;
      int timerHash;
      if (timer == null) {
         timerHash = 0;
      } else {
         timerHash = timer.hashCode();
      }

      List<TableDetailTimer> list = this.detailTimerList;
      if (list != null) {
         listHash = list.hashCode();
      }

      // Nulls add 0; for example, a timer hash of 4 with a null list gives 4*31 = 124.
      return timerHash * 31 + listHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TimerModel) {
         TimerModel model = (TimerModel)other;
         if (!Intrinsics.areEqual(this.taskMainTimer, model.taskMainTimer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detailTimerList, model.detailTimerList);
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
      TableMainTimer timer = this.taskMainTimer;
      if (timer == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         timer.writeToParcel(parcel, flags);
      }

      List<TableDetailTimer> details = this.detailTimerList;
      // A null list writes only 0, while an empty list writes 1 and then a size of 0. The creator
      // keeps the two cases apart, returning null and an empty ArrayList respectively.
      if (details == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(details.size());
         Iterator<TableDetailTimer> iterator = details.iterator();

         while(iterator.hasNext()) {
            // Each element writes itself in sequence with no separator, so the reader depends on
            // each element's creator consuming exactly its own bytes.
            iterator.next().writeToParcel(parcel, flags);
         }
      }

   }

   public static final class TimerModelCreator implements Parcelable.Creator {
      @Override
      public TimerModel createFromParcel(Parcel parcel) {
         Intrinsics.checkParameter("parcel", parcel);
         TableMainTimer timer;
         if (parcel.readInt() == 0) {
            timer = null;
         } else {
            timer = (TableMainTimer) TableMainTimer.CREATOR.createFromParcel(parcel);
         }

         ArrayList<TableDetailTimer> details = null;
         if (parcel.readInt() != 0) {
            // The stored count decides how many TableDetailTimer records are read and also sets
            // the ArrayList's initial capacity.
            int size = parcel.readInt();
            details = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               details.add((TableDetailTimer) TableDetailTimer.CREATOR.createFromParcel(parcel));
            }
         }

         return new TimerModel(timer, details);
      }

      @Override
      public TimerModel[] newArray(int size) {
         return new TimerModel[size];
      }
   }
}
