/*
 * Timer job that stops location updates for a listener and then reports once: either the stored
 * last location through onLocation, or a timed-out geolocation result when none was stored. The
 * fired flag is shared through the constructor, and getAndSet(true) lets only the first party that
 * flips it deliver anything, so later runs do nothing.
 */
package com.fensatia.sdk.internal;

import android.location.Location;
import android.location.LocationManager;

import java.util.Collections;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationTimeoutTask extends TimerTask {
    public static int flowCounter;
    public static int flowIndex = 1;
    public final LocationHelper locationService;
    public final SingleLocationListener locationListener;
    public final AtomicReference<Location> lastLocation;
    /**
     * One-shot guard; true means a result has already been delivered or claimed.
     */
    public final AtomicBoolean fired;
    public final GeolocationListener callback;

    public LocationTimeoutTask(LocationHelper locationHelper, SingleLocationListener singleLocationListener, AtomicReference<Location> atomicReference, AtomicBoolean atomicBoolean, GeolocationListener listener) {
        this.locationService = locationHelper;
        this.locationListener = singleLocationListener;
        this.lastLocation = atomicReference;
        this.fired = atomicBoolean;
        this.callback = listener;
    }

    public final void run() {
        ((LocationManager) this.locationService.locationManager).removeUpdates(this.locationListener);
        // The listener is detached first, whichever branch follows, so it gets no updates after
        // the timeout.
        Location location = this.lastLocation.get();
        if (location == null) {
            int i = flowIndex + 109;
            flowCounter = i % 128;
            if (i % 2 != 0 ? !this.fired.getAndSet(true) : !this.fired.getAndSet(true)) {
                GeolocationListener.flowIndex = (GeolocationListener.flowCounter + 37) % 128;
                // Report the missing location only once
                if (!this.callback.reported.getAndSet(true)) {
                    int i1 = GeolocationListener.flowCounter + 73;
                    GeolocationListener.flowIndex = i1 % 128;
                    EventCallback.RequestCallback requestCallback = this.callback.callback;
                    if (i1 % 2 == 0) {
                        requestCallback.onRequest("geolocation", Collections.emptyMap(), CollectionStatus.toStatus(CollectionStatus.TIMED_OUT));
                        throw null;
                    }
                    // Reports an empty data map with the TIMED_OUT status under the name
                    // geolocation.
                    requestCallback.onRequest("geolocation", Collections.emptyMap(), CollectionStatus.toStatus(CollectionStatus.TIMED_OUT));
                }
                int i1 = flowCounter + 101;
                flowIndex = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                return;
            }
        } else if (!this.fired.getAndSet(true)) {
            // With a location present, onLocation receives it only if fired was still false;
            // otherwise nothing is delivered.
            this.callback.onLocation(location);
            flowCounter = (flowIndex + 33) % 128;
        }
    }
}
