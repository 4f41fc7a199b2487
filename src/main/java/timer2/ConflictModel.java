/*
 * Mutable value holder for one activity time entry: its id, type, name, number and study flag,
 * plus start and end times kept both as numbers and as text. It gives value equality and hashing
 * over all nine fields, a readable toString, and Parcelable support so instances can be passed in
 * Android bundles and intents. writeToParcel and ConflictModelCreator.createFromParcel must use
 * the same field order and types. If they differ, every later value is read from the wrong
 * position.
 */
package timer2;

import android.os.Parcel;
import android.os.Parcelable;

import mf.Intrinsics;

public final class ConflictModel implements Parcelable {
   /**
    * Android finds this static field by the name CREATOR when it rebuilds an instance from a
    * parcel.
    */
   public static final Parcelable.Creator<ConflictModel> CREATOR = new ConflictModel.ConflictModelCreator();
   public long endTimeLong;
   public String endTimeTxt;
   public long id;
   public int isStudyNoStudy;
   public String nameActivity;
   public long numberActivity;
   public long startTimeLong;
   public String startTimeTxt;
   public int type;

   public ConflictModel() {
      // Defaults are zero for every number and empty strings rather than null for every text,
      // because hashCode calls hashCode on all three string fields.
      this(0L, 0, "", 0L, 0, 0L, "", 0L, "");
   }

   public ConflictModel(long id, int type, String nameActivity, long numberActivity, int isStudyNoStudy, long startTimeLong, String startTimeTxt, long endTimeLong, String endTimeTxt) {
      Intrinsics.checkParameter("nameActivity", nameActivity);
      Intrinsics.checkParameter("startTimeTxt", startTimeTxt);
      Intrinsics.checkParameter("endTimeTxt", endTimeTxt);
      this.id = id;
      this.type = type;
      this.nameActivity = nameActivity;
      this.numberActivity = numberActivity;
      this.isStudyNoStudy = isStudyNoStudy;
      this.startTimeLong = startTimeLong;
      this.startTimeTxt = startTimeTxt;
      this.endTimeLong = endTimeLong;
      this.endTimeTxt = endTimeTxt;
   }

   @Override
   public String toString() {
      long id = this.id;
      int type = this.type;
      String nameActivity = this.nameActivity;
      long numberActivity = this.numberActivity;
      int isStudyNoStudy = this.isStudyNoStudy;
      long startTimeLong = this.startTimeLong;
      String startTimeTxt = this.startTimeTxt;
      long endTimeLong = this.endTimeLong;
      String endTimeTxt = this.endTimeTxt;
      StringBuilder builder = new StringBuilder();
      builder.append("ConflictModel(id=");
      builder.append(id);
      builder.append(", type=");
      builder.append(type);
      builder.append(", nameActivity=");
      builder.append(nameActivity);
      builder.append(", numberActivity=");
      builder.append(numberActivity);
      builder.append(", isStudyNoStudy=");
      builder.append(isStudyNoStudy);
      builder.append(", startTimeLong=");
      builder.append(startTimeLong);
      builder.append(", startTimeTxt=");
      builder.append(startTimeTxt);
      builder.append(", endTimeLong=");
      builder.append(endTimeLong);
      builder.append(", endTimeTxt=");
      builder.append(endTimeTxt);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Each long is folded to an int by XOR of its high and low halves, and the fields are then
      // combined with the multiply-by-31 chain in constructor order. For example, id 5 and type 2
      // start the chain at 5*31+2 = 157. A string field set to null through its public field makes
      // this throw NullPointerException. Changing any field after the object is stored in a hash
      // set or map changes its hash.
      return ((((((((int) (this.id ^ this.id >>> 32) * 31 + this.type) * 31 + this.nameActivity.hashCode()) * 31
            + (int) (this.numberActivity ^ this.numberActivity >>> 32)) * 31 + this.isStudyNoStudy) * 31
            + (int) (this.startTimeLong ^ this.startTimeLong >>> 32)) * 31 + this.startTimeTxt.hashCode()) * 31
            + (int) (this.endTimeLong ^ this.endTimeLong >>> 32)) * 31 + this.endTimeTxt.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ConflictModel) {
         ConflictModel model = (ConflictModel)other;
         // Compares the same nine fields that hashCode uses, so objects that are equal also have
         // equal hashes.
         if (this.id != model.id) {
            return false;
         } else if (this.type != model.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameActivity, model.nameActivity)) {
            return false;
         } else if (this.numberActivity != model.numberActivity) {
            return false;
         } else if (this.isStudyNoStudy != model.isStudyNoStudy) {
            return false;
         } else if (this.startTimeLong != model.startTimeLong) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTimeTxt, model.startTimeTxt)) {
            return false;
         } else if (this.endTimeLong != model.endTimeLong) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endTimeTxt, model.endTimeTxt);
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
      // Layout: long, int, string, long, int, long, string, long, string. The creator must read
      // back exactly this sequence.
      parcel.writeLong(this.id);
      parcel.writeInt(this.type);
      parcel.writeString(this.nameActivity);
      parcel.writeLong(this.numberActivity);
      parcel.writeInt(this.isStudyNoStudy);
      parcel.writeLong(this.startTimeLong);
      parcel.writeString(this.startTimeTxt);
      parcel.writeLong(this.endTimeLong);
      parcel.writeString(this.endTimeTxt);
   }

   public static final class ConflictModelCreator implements Parcelable.Creator {
      @Override
      public ConflictModel createFromParcel(Parcel parcel) {
         Intrinsics.checkParameter("parcel", parcel);
         // Constructor arguments are evaluated left to right, so the reads run in the same order
         // as the writes in writeToParcel.
         return new ConflictModel(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString());
      }

      @Override
      public ConflictModel[] newArray(int size) {
         return new ConflictModel[size];
      }
   }
}
