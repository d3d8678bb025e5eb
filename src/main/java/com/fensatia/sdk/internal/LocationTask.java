/*
 * Task whose work depends on which interface is used to call it. run() treats owner as a
 * LocationProvider and callback as the result receiver: if the location service is not enabled
 * (kind 0) or not available (other kinds), callback gets a "geolocation" request with an empty map
 * and the PROVIDER key. Otherwise the provider is asked for a location with timestamp as the
 * delay. execute() treats owner as a transport Uploader and callback as a TransportContext. All
 * four fields are final and set once in the constructor.
 */
package com.fensatia.sdk.internal;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderAccess;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.Collections;

public final class LocationTask implements LocationCallback, PermissionCallback, SynchronizationGuard.CriticalSection<Object> {
   /**
    * Delay handed to requestLocation in run, and the offset added to the clock time in execute.
    */
   public final long timestamp;
   /**
    * Cast according to the method called: LocationProvider in run, Uploader in execute; a mismatch
    * throws ClassCastException.
    */
   public final Object owner;
   public final Object callback;
   /**
    * 0 checks isEnabled in run; any other value checks isAvailable.
    */
   public final int kind;

   public LocationTask(Object owner, Object callback, long timestamp, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         ResultCollector collector = (ResultCollector)this.callback;
         long delay = this.timestamp;
         LocationProvider provider = (LocationProvider)this.owner;
         // No location is asked for; collector is told with the PROVIDER key instead.
         if (!provider.locationService.isEnabled()) {
            int state = LocationProvider.locationCounter + 51;
            LocationProvider.locationIndex = state % 128;
            if (state % 2 == 0) {
               collector.onRequest("geolocation", Collections.emptyMap(), LocationKeys.keyOf(LocationKeys.PROVIDER));
               int unused = 14 / 0;
            } else {
               collector.onRequest("geolocation", Collections.emptyMap(), LocationKeys.keyOf(LocationKeys.PROVIDER));
            }
         } else {
            provider.requestLocation(delay, collector);

            int state = LocationProvider.locationIndex + 59;
            LocationProvider.locationCounter = state % 128;
            if (state % 2 != 0) {
               int unused = 12 / 0;
            }
         }
         return;
      }
      default: {
         ResultCollector collector = (ResultCollector)this.callback;
         long delay = this.timestamp;
         LocationProvider provider = (LocationProvider)this.owner;
         // callback is cast to both ResultCollector and EventCallback.RequestCallback, so it must
         // be both; args only carries the same three values.
         Object[] args = new Object[]{provider, collector, delay};
         System.identityHashCode(provider);
         LocationProvider target = (LocationProvider)args[0];
         EventCallback.RequestCallback requestCallback = (EventCallback.RequestCallback)args[1];
         long time = ((Number)args[2]).longValue();
         LocationProvider.locationIndex = (LocationProvider.locationCounter + 69) % 128;
         // Unlike kind 0, this branch tests isAvailable, not isEnabled.
         if (!target.locationService.isAvailable()) {
            int state = LocationProvider.locationCounter + 33;
            LocationProvider.locationIndex = state % 128;
            if (state % 2 == 0) {
               requestCallback.onRequest("geolocation", Collections.emptyMap(), LocationKeys.keyOf(LocationKeys.PROVIDER));
               throw null;
            }
            requestCallback.onRequest("geolocation", Collections.emptyMap(), LocationKeys.keyOf(LocationKeys.PROVIDER));
            state = LocationProvider.locationCounter + 101;
            LocationProvider.locationIndex = state % 128;
            if (state % 2 == 0) {
               throw null;
            }
         } else {
            target.requestLocation(time, requestCallback);
         }
         return;
      }
      }
   }

   /**
    * Schedules the callback at now plus timestamp milliseconds. owner must be a
    * transport Uploader (its next-call time for the TransportContext). Always returns null.
    */
   @Override
   public final Object execute() {
      Uploader runner = (Uploader)this.owner;
      long time = UploaderAccess.clock(runner).getTime() + this.timestamp;
      UploaderAccess.eventStore(runner).recordNextCallTime((TransportContext)this.callback, time);
      return null;
   }
}
