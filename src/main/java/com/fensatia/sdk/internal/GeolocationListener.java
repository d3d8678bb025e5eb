/*
 * Sends a location fix to a request callback as a "geolocation" request with the default result
 * status. The fix is a map of string values: timestamp in seconds, accuracy in meters, longitude
 * and latitude. The AtomicBoolean reported gates the send: on the getAndSet(true) branch, only the
 * first caller across all threads finds it false and goes through.
 */
package com.fensatia.sdk.internal;

import android.location.Location;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GeolocationListener implements PackageMarker {
    public static int flowCounter;
    public static int flowIndex;
    public static int rotationIndex;
    public static int rotationCounter = 1;
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public final EventCallback.RequestCallback callback;

    public GeolocationListener(LocationProvider locationProvider, EventCallback.RequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    /** The name LocationProvider uses for onLocation. */
    public final void deliver(Location location) {
        onLocation(location);
    }

    public final void onLocation(Location location) {
        int i = rotationCounter + 97;
        rotationIndex = i % 128;
        int i1 = i % 2;
        AtomicBoolean atomicBoolean = this.reported;
        if (i1 != 0 ? !atomicBoolean.getAndSet(false) : !atomicBoolean.getAndSet(true)) {
            HashMap hashMap = new HashMap<>(4);
            // Whole seconds since the epoch; for example, 1700000123456 ms becomes "1700000123".
            hashMap.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
            hashMap.put("accuracy_meters", String.valueOf(location.getAccuracy()));
            hashMap.put("longitude", String.valueOf(location.getLongitude()));
            hashMap.put("latitude", String.valueOf(location.getLatitude()));
            LocationProvider.rotationIndex = (LocationProvider.rotationCounter + 47) % 128;
            ResultStatus status = ResultStatuses.of(ResultStatuses.DEFAULT);
            this.callback.onRequest("geolocation", hashMap, status);
        }
        int i2 = rotationCounter + 37;
        rotationIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
