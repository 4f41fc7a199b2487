/*
 * Forwards analytics events and values under the "fcm" origin to the measurement client, after
 * checking them against the shared filter sets in EventFilters. logEvent drops an event in three
 * cases: the origin is blocked, the name is blocked, or any blocked parameter key is present.
 * Events named "_cmp" are checked once more and get a "_cis" parameter before they are queued as a
 * LogEventTask. submit checks only the origin and then queues a SubmitTask. Both methods read the
 * static filter sets on every call, so a change to those sets applies from the next call.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SubmitTask;

import common.Preconditions;

import eventfilter.EventFilters;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import measurement.MeasurementSdk;

public final class FcmAnalyticsListener implements AnalyticsLogger {
   public static volatile FcmAnalyticsListener instance;
   public final MeasurementSdk appMeasurement;

   @Override
   public final void logEvent(String name, Bundle params) {
      if (EventFilters.blockedOrigins.contains("fcm")) {
         return;
      }

      // The event is allowed when its name is not blocked and it carries no blocked parameter key.
      boolean allowed;
      // Labeled block: only the break sets allowed to true; a blocked name or a matching key falls
      // through to allowed = false.
      checkFilters: {
         if (!EventFilters.blockedEventNames.contains(name)) {
            Iterator<String> keys = EventFilters.blockedParamKeys.iterator();

            // The do-while checks hasNext before each next, so an empty blocked key set allows the
            // event at once. With blocked keys {"x"} and a bundle that holds "x", the loop stops
            // on "x" and allowed becomes false.
            do {
               if (!keys.hasNext()) {
                  allowed = true;
                  break checkFilters;
               }
            } while(!params.containsKey(keys.next()));
         }

         allowed = false;
      }

      if (!allowed) {
         return;
      }

      if ("_cmp".equals(name)) {
         boolean campaignAllowed;
         checkCampaign: {
            if (!EventFilters.blockedOrigins.contains("fcm")) {
               Iterator<String> keys = EventFilters.blockedParamKeys.iterator();

               do {
                  if (!keys.hasNext()) {
                     campaignAllowed = true;
                     break checkCampaign;
                  }
               } while(!params.containsKey(keys.next()));
            }

            campaignAllowed = false;
         }

         if (!campaignAllowed) {
            return;
         }

         // Writes into the caller's Bundle, so the added key is still in params after this method
         // returns.
         params.putString("_cis", "fcm_integration");
      }

      MeasurementClient client = ((MeasurementClient)this.appMeasurement.client);
      // Calling getClass on a null client throws NullPointerException here, before any task is
      // built.
      client.getClass();
      client.execute(new LogEventTask(client, "fcm", name, params));
   }

   @Override
   public final void submit(String value) {
      if (EventFilters.blockedOrigins.contains("fcm")) {
         return;
      } else {
         MeasurementClient client = ((MeasurementClient)this.appMeasurement.client);
         client.getClass();
         client.execute(new SubmitTask(client, value));
      }
   }

   public FcmAnalyticsListener(MeasurementSdk appMeasurement) {
      Preconditions.checkNotNull(appMeasurement);
      // Both logging methods read client through this field on every call.
      this.appMeasurement = appMeasurement;
      // The map is created but not kept.
      new ConcurrentHashMap<>();
   }
}
