/*
 * Immutable before-and-after pair of activity records describing one edit, with value equality,
 * hashing and a readable toString. Neither record may be null, because hashCode dereferences both.
 */
package timer2;

import model.activity.TableActivity;

import mf.Intrinsics;

public final class TableActivityEdit {
   public final TableActivity tableActivityNew;
   public final TableActivity tableActivityPast;

   /**
    * Arguments come as past then new, the reverse of the field declaration order. Swapping them at
    * a call site would reverse the edit without any error.
    */
   public TableActivityEdit(TableActivity tableActivityPast, TableActivity tableActivityNew) {
      Intrinsics.checkParameter("tableActivityPast", tableActivityPast);
      Intrinsics.checkParameter("tableActivityNew", tableActivityNew);
      this.tableActivityPast = tableActivityPast;
      this.tableActivityNew = tableActivityNew;
   }

   @Override
   public String toString() {
      TableActivity tableActivityPast = this.tableActivityPast;
      TableActivity tableActivityNew = this.tableActivityNew;
      StringBuilder builder = new StringBuilder();
      builder.append("TableActivityEdit(tableActivityPast=");
      builder.append(tableActivityPast);
      builder.append(", tableActivityNew=");
      builder.append(tableActivityNew);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // The past hash is multiplied by 31 before the new hash is added, so swapping the two
      // records generally changes the hash. equals likewise compares past with past and new with
      // new.
      int pastHash = this.tableActivityPast.hashCode();
      return pastHash * 31 + this.tableActivityNew.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TableActivityEdit) {
         TableActivityEdit edit = (TableActivityEdit)other;
         if (!Intrinsics.areEqual(this.tableActivityPast, edit.tableActivityPast)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tableActivityNew, edit.tableActivityNew);
         }
      } else {
         return false;
      }
   }
}
