/*
 * Immutable triple of a name with start and end times kept as text, with value equality, hashing
 * and a readable toString.
 */
package timer2;

import mf.Intrinsics;

public final class TimeAndNameModel {
   public final String endTime;
   public final String name;
   public final String startTime;

   public TimeAndNameModel() {
      // Empty strings rather than null keep hashCode from dereferencing a null field.
      this("", "", "");
   }

   public TimeAndNameModel(String name, String startTime, String endTime) {
      Intrinsics.checkParameter("name", name);
      Intrinsics.checkParameter("startTime", startTime);
      Intrinsics.checkParameter("endTime", endTime);
      this.name = name;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public String toString() {
      String name = this.name;
      String startTime = this.startTime;
      String endTime = this.endTime;
      StringBuilder builder = new StringBuilder();
      builder.append("TimeAndNameModel(name=");
      builder.append(name);
      builder.append(", startTime=");
      builder.append(startTime);
      builder.append(", endTime=");
      builder.append(endTime);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Example: name "a" (hash 97) with empty times gives (97*31+0)*31+0 = 93217; all three empty
      // give 0.
      return (this.name.hashCode() * 31 + this.startTime.hashCode()) * 31 + this.endTime.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TimeAndNameModel) {
         TimeAndNameModel model = (TimeAndNameModel)other;
         if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, model.startTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endTime, model.endTime);
         }
      } else {
         return false;
      }
   }
}
