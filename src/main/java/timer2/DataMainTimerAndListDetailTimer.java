/*
 * Immutable pair of a required main timer and an optional list of its detail timers, with value
 * equality, hashing and a readable toString. The constructor stores the list reference as given,
 * so later changes the caller makes to that list also change this object's hash and equality
 * results.
 */
package timer2;

import app.timer.TableDetailTimer;

import mf.Intrinsics;

import java.util.ArrayList;

import app.model2.TableMainTimer;

public final class DataMainTimerAndListDetailTimer {
   public final TableMainTimer mainTimer;
   public final ArrayList<TableDetailTimer> detailTimerListLocal;

   public DataMainTimerAndListDetailTimer(TableMainTimer mainTimer, ArrayList<TableDetailTimer> detailTimerListLocal) {
      Intrinsics.checkParameter("mainTimer", mainTimer);
      this.mainTimer = mainTimer;
      this.detailTimerListLocal = detailTimerListLocal;
   }

   @Override
   public String toString() {
      TableMainTimer mainTimer = this.mainTimer;
      ArrayList<TableDetailTimer> detailTimerListLocal = this.detailTimerListLocal;
      StringBuilder builder = new StringBuilder();
      builder.append("DataMainTimerAndListDetailTimer(mainTimer=");
      builder.append(mainTimer);
      builder.append(", detailTimerListLocal=");
      builder.append(detailTimerListLocal);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // mainTimer is dereferenced without a check. A null list adds 0, while a non-null list
      // hashes according to its elements and their order.
      int timerHash = this.mainTimer.hashCode();
      int listHash = 0;
      ArrayList<TableDetailTimer> list = this.detailTimerListLocal;
      if (list != null) {
         listHash = list.hashCode();
      }

      // Example: a timer hash of 2 with a null list gives 2*31+0 = 62.
      return timerHash * 31 + listHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DataMainTimerAndListDetailTimer) {
         DataMainTimerAndListDetailTimer model = (DataMainTimerAndListDetailTimer)other;
         // The main timer is compared first, so the list is checked only when the timers match.
         if (!Intrinsics.areEqual(this.mainTimer, model.mainTimer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detailTimerListLocal, model.detailTimerListLocal);
         }
      } else {
         return false;
      }
   }
}
