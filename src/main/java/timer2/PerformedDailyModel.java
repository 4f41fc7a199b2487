/*
 * Mutable value holder for one activity's daily totals: a study flag, a name, an activity number
 * and four long time amounts. It gives value equality and hashing over all seven fields, plus
 * Parcelable support. The parcel layout is one int, one string and then five longs, and the
 * creator reads them back in that order.
 */
package timer2;

import android.os.Parcel;
import android.os.Parcelable;

import mf.Intrinsics;

public final class PerformedDailyModel implements Parcelable {
   /**
    * Android finds this static field by the name CREATOR when it rebuilds an instance from a
    * parcel.
    */
   public static final Parcelable.Creator<PerformedDailyModel> CREATOR = new PerformedDailyModel.PerformedDailyModelCreator();
   public int isStudyNotStudy;
   public String nameActivity;
   public long numberActivity;
   public long timePerformedTest;
   public long timePerformedByDescription;
   public long timePerformedAll;
   public long timeDailyVLong;

   /**
    * No default constructor exists, so every caller must supply all seven values.
    */
   public PerformedDailyModel(int isStudyNotStudy, String nameActivity, long numberActivity, long timePerformedTest, long timePerformedByDescription, long timePerformedAll, long timeDailyVLong) {
      Intrinsics.checkParameter("nameActivity", nameActivity);
      this.isStudyNotStudy = isStudyNotStudy;
      this.nameActivity = nameActivity;
      this.numberActivity = numberActivity;
      this.timePerformedTest = timePerformedTest;
      this.timePerformedByDescription = timePerformedByDescription;
      this.timePerformedAll = timePerformedAll;
      this.timeDailyVLong = timeDailyVLong;
   }

   @Override
   public String toString() {
      int isStudyNotStudy = this.isStudyNotStudy;
      String nameActivity = this.nameActivity;
      long numberActivity = this.numberActivity;
      long timePerformedTest = this.timePerformedTest;
      long timePerformedByDescription = this.timePerformedByDescription;
      long timePerformedAll = this.timePerformedAll;
      long timeDailyVLong = this.timeDailyVLong;
      StringBuilder builder = new StringBuilder();
      builder.append("PerformedDailyModel(isStudyNotStudy=");
      builder.append(isStudyNotStudy);
      builder.append(", nameActivity=");
      builder.append(nameActivity);
      builder.append(", numberActivity=");
      builder.append(numberActivity);
      builder.append(", timePerformedTest=");
      builder.append(timePerformedTest);
      builder.append(", timePerformedByDescription=");
      builder.append(timePerformedByDescription);
      builder.append(", timePerformedAll=");
      builder.append(timePerformedAll);
      builder.append(", timeDailyVLong=");
      builder.append(timeDailyVLong);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Each long is folded to an int by XOR of its halves; for example 4294967296 (2^32) folds to
      // 1. With flag 1, an empty name and all longs 0, the chain gives 31^6 = 887503681. A null
      // name set through the public field makes this throw NullPointerException.
      return (((((this.isStudyNotStudy * 31 + this.nameActivity.hashCode()) * 31
            + (int) (this.numberActivity ^ this.numberActivity >>> 32)) * 31
            + (int) (this.timePerformedTest ^ this.timePerformedTest >>> 32)) * 31
            + (int) (this.timePerformedByDescription ^ this.timePerformedByDescription >>> 32)) * 31
            + (int) (this.timePerformedAll ^ this.timePerformedAll >>> 32)) * 31
            + (int) (this.timeDailyVLong ^ this.timeDailyVLong >>> 32);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PerformedDailyModel) {
         PerformedDailyModel model = (PerformedDailyModel)other;
         // Compares the same seven fields that hashCode uses, so equal objects hash equally.
         if (this.isStudyNotStudy != model.isStudyNotStudy) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameActivity, model.nameActivity)) {
            return false;
         } else if (this.numberActivity != model.numberActivity) {
            return false;
         } else if (this.timePerformedTest != model.timePerformedTest) {
            return false;
         } else if (this.timePerformedByDescription != model.timePerformedByDescription) {
            return false;
         } else if (this.timePerformedAll != model.timePerformedAll) {
            return false;
         } else {
            return this.timeDailyVLong == model.timeDailyVLong;
         }
      } else {
         return false;
      }
   }

   @Override
   public int describeContents() {
      // Zero declares that the parcel holds no file descriptors or other special objects.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkParameter("out", parcel);
      // Layout: int flag, string name, then the longs numberActivity, timePerformedTest,
      // timePerformedByDescription, timePerformedAll and timeDailyVLong.
      parcel.writeInt(this.isStudyNotStudy);
      parcel.writeString(this.nameActivity);
      parcel.writeLong(this.numberActivity);
      parcel.writeLong(this.timePerformedTest);
      parcel.writeLong(this.timePerformedByDescription);
      parcel.writeLong(this.timePerformedAll);
      parcel.writeLong(this.timeDailyVLong);
   }

   public static final class PerformedDailyModelCreator implements Parcelable.Creator {
      @Override
      public PerformedDailyModel createFromParcel(Parcel parcel) {
         Intrinsics.checkParameter("parcel", parcel);
         // Arguments are evaluated left to right, which matches the write order. Reordering the
         // long fields on one side only would swap their values silently, because they share a
         // type.
         return new PerformedDailyModel(parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
      }

      @Override
      public PerformedDailyModel[] newArray(int size) {
         return new PerformedDailyModel[size];
      }
   }
}
