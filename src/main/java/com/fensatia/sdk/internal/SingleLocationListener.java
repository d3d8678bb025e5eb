package com.fensatia.sdk.internal;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers at most one location through callback. The completed flag and bestLocation are passed
 * in, so they can be shared with other code.
 */
public final class SingleLocationListener implements LocationListener {
    /**
     * Callback used to relay geolocation.
     */
    public final GeolocationListener callback;

    /**
     * Manager to disable after getting a fix.
     */
    public final LocationManager locationManager;

    /**
     * Timeout to cancel after getting a fix.
     */
    public final Timer timeout;

    public final long minTimeMillis;

    public final long minDistance;

    /**
     * Best stored location.
     */
    public final AtomicReference<Location> bestLocation;

    /**
     * Synchronization flag for whether the location has already been delivered.
     */
    public final AtomicBoolean completed;

    public SingleLocationListener(LocationHelper locationHelper, LocationManager locationManager, Timer timeout, long minTimeMillis, long minDistance, GeolocationListener callback, AtomicBoolean completed, AtomicReference<Location> bestLocation) {
        this.callback = callback;
        this.locationManager = locationManager;
        this.timeout = timeout;
        this.minTimeMillis = minTimeMillis;
        this.minDistance = minDistance;
        this.completed = completed;
        this.bestLocation = bestLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        AtomicReference<Location> bestLocation = this.bestLocation;
        Location current = bestLocation.get();
        // determine whether to replace the current bestLocation with the new location
        if (current == null || location.getAccuracy() < current.getAccuracy()) {
            bestLocation.set(location);
        }

        // Once a good enough fix arrives, stop listening and deliver it only once.
        if (LocationHelper.isAccurateEnough(location, minTimeMillis, minDistance)) {
            // The timer and updates are stopped on every accurate fix, even after delivery has
            // already happened.
            timeout.cancel();
            locationManager.removeUpdates(this);
            // getAndSet lets only the first caller to set the shared flag deliver, even with
            // repeated fixes.
            if (!completed.getAndSet(true)) {
                callback.onLocation(location);
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
