/*
 * Answers a geolocation request. It first checks the parameter map, then the location permission
 * and process importance. After that it either hands a LocationTask to the FinishCallback or
 * fetches a location itself. onEvent requires exactly the keys min_accuracy_meters and
 * max_age_seconds, and ParamValidator must accept both values. Failures are reported through the
 * callback under "geolocation" with an empty map. requestLocation first tries LocationHelper's
 * best last known location and delivers it at once if isAccurateEnough accepts it. Otherwise it
 * starts network and gps updates on a SingleLocationListener, with a timer that fires
 * LocationTimeoutTask after timeoutSeconds; if neither provider is enabled it reports UNAVAILABLE.
 */
package com.fensatia.sdk.internal;

import android.app.ActivityManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationProvider implements EventCallback {
    public static int rotationCounter;
    public static int rotationIndex;
    public static int locationCounter = 0;
    public static int locationIndex = 1;
    public final LocationHelper locationService;
    /**
     * Request parameters as strings; requestLocation parses both required values with
     * Long.parseLong, relying on onEvent having checked them with ParamValidator first.
     */
    public final Map locationParams;
    /**
     * Receives a LocationTask when a needed permission is missing, in place of this class
     * requesting the location.
     */
    public final app.callbacks5.FinishCallback dispatcher;

    public LocationProvider(LocationHelper locationService2, Map locationParams2, app.callbacks5.FinishCallback dispatcher2) {
        this.locationService = locationService2;
        this.locationParams = locationParams2;
        this.dispatcher = dispatcher2;
    }

    @Override
    public final void onEvent(long timeoutSeconds, ResultCollector requestCallback) {
        Map map = this.locationParams;
        Set keys = map.keySet();
        String[] required = {"min_accuracy_meters", "max_age_seconds"};
        // A mutable copy of the keys, so removing each required key leaves only the unexpected
        // ones behind.
        ArrayList remaining = new ArrayList<>(keys);
        int i = 0;
        ResultStatus status;
        // both required keys must be present and no other key may be left over
        while (true) {
            // Both required keys were found; any key still left fails with UNEXPECTED_PARAMETER
            // naming the first leftover in the map's key order, e.g. a third key foo gives [foo].
            if (i >= 2) {
                if (!remaining.isEmpty()) {
                    ParamValidator.counter = (ParamValidator.step + 103) % 128;
                    status = ResultFactory.fromReason(FailureReason.UNEXPECTED_PARAMETER, (String) remaining.get(0));
                } else {
                    status = ResultFactory.fromConstant(ResultFactory.SUCCESS);
                }
                break;
            }
            String key = required[i];
            // A missing required key stops the scan at once, so only the first missing name is
            // reported, min_accuracy_meters being checked before max_age_seconds.
            if (!remaining.remove(key)) {
                status = ResultFactory.fromReason(FailureReason.MISSING_PARAMETER, key);
                ParamValidator.counter = (ParamValidator.step + 19) % 128;
                break;
            }
            i++;
        }
        ResultFactory success = ResultFactory.SUCCESS;
        // Values are checked only after the key set passed, min_accuracy_meters first; the first
        // value ParamValidator rejects decides the INVALID_VALUE reason.
        if (!status.equals(ResultFactory.fromConstant(success))) {
            locationCounter = (locationIndex + 97) % 128;
        } else if (!ParamValidator.isValid((String) map.get("min_accuracy_meters"))) {
            int next = locationCounter + 111;
            locationIndex = next % 128;
            if (next % 2 == 0) {
                ResultFactory.fromReason(FailureReason.INVALID_VALUE, "min_accuracy_meters");
                throw null;
            }
            status = ResultFactory.fromReason(FailureReason.INVALID_VALUE, "min_accuracy_meters");
        } else if (!ParamValidator.isValid((String) map.get("max_age_seconds"))) {
            locationIndex = (locationCounter + 1) % 128;
            status = ResultFactory.fromReason(FailureReason.INVALID_VALUE, "max_age_seconds");
        } else {
            status = ResultFactory.fromConstant(success);
        }
        // Any failure goes to the callback with an empty result map and the request ends here.
        if (!status.equals(ResultFactory.fromConstant(success))) {
            requestCallback.onRequest("geolocation", Collections.emptyMap(), status);
            return;
        }
        LocationHelper locationHelper = this.locationService;
        boolean hasFine = locationHelper.hasFineLocation();
        app.callbacks5.FinishCallback finishCallback = this.dispatcher;
        // Without fine location permission the work goes to the FinishCallback as a LocationTask
        // built with 1 as its last argument, instead of a direct request.
        if (!hasFine) {
            int next = locationIndex + 53;
            locationCounter = next % 128;
            if (next % 2 != 0) {
                finishCallback.onFinished(new LocationTask(this, requestCallback, timeoutSeconds, 1));
                int ignored = 59 / 0;
            } else {
                finishCallback.onFinished(new LocationTask(this, requestCallback, timeoutSeconds, 1));
            }
            return;
        }
        // getMyMemoryState fills in this process's importance; 100 is
        // RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a foreground process skips the
        // background-permission check and requests directly.
        ActivityManager.RunningAppProcessInfo myProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcessInfo);
        int importance = myProcessInfo.importance;
        if (importance != 100) {
            int next = NetworkSession.errorCount + 97;
            int seed = next % 128;
            if (next % 2 == 0 ? importance != 11627 : importance != 200) {
                seed += 123;
                NetworkSession.errorCount = seed % 128;
                if (seed % 2 != 0) {
                    int ignored = 4 / 0;
                }
                locationCounter = (locationIndex + 9) % 128;
                // in the background, location needs the background permission
                if (!locationHelper.hasBackgroundLocation()) {
                    int step = locationCounter + 121;
                    locationIndex = step % 128;
                    if (step % 2 == 0) {
                        // Here the LocationTask is built with 0 as its last argument, which tells
                        // it apart from the missing fine-permission case above.
                        finishCallback.onFinished(new LocationTask(this, requestCallback, timeoutSeconds, 0));
                        throw null;
                    }
                    finishCallback.onFinished(new LocationTask(this, requestCallback, timeoutSeconds, 0));
                    locationCounter = (locationIndex + 67) % 128;
                    return;
                }
            }
        }
        // Reached by foreground processes and by background ones that hold background permission.
        requestLocation(timeoutSeconds, requestCallback);
        int next = locationCounter + 41;
        locationIndex = next % 128;
        if (next % 2 == 0) {
            int ignored = 6 / 0;
        }
    }

    public final void requestLocation(long timeoutSeconds, EventCallback.RequestCallback requestCallback) {
        int counter = LocationProvider.locationCounter;
        LocationProvider.locationIndex = (counter + 115) % 128;
        LocationHelper locationHelper = this.locationService;
        int stateSlot = (LocationHelper.stateGuard + 109) % 128;
        LocationHelper.stateSlot = stateSlot;
        // Both provider flags are read once here; if both are off, the request fails with
        // UNAVAILABLE below without touching LocationManager.
        boolean networkEnabled = locationHelper.networkEnabled;
        boolean gpsEnabled = locationHelper.gpsEnabled;
        if (gpsEnabled || networkEnabled) {
            Map map = this.locationParams;
            long minAccuracy = Long.parseLong((String) map.get("min_accuracy_meters"));
            long maxAge = Long.parseLong((String) map.get("max_age_seconds"));
            // This one listener is handed to the cached-result path, the update listener and the
            // timeout task, so each path reports through the same object.
            GeolocationListener loggingEventListener = new GeolocationListener(this, requestCallback);
            int next = LocationHelper.stateSlot + 31;
            LocationHelper.stateGuard = next % 128;
            Location lastKnownLocation;
            if (next % 2 == 0) {
                lastKnownLocation = locationHelper.bestLastKnownLocation(minAccuracy, maxAge);
                boolean accurate = LocationHelper.isAccurateEnough(lastKnownLocation, minAccuracy, maxAge);
                int ignored = 67 / 0;
                if (accurate) {
                    LocationHelper.stateSlot = (LocationHelper.stateGuard + 61) % 128;
                    loggingEventListener.deliver(lastKnownLocation);
                    return;
                }
            } else {
                // The cached fix is kept even when rejected, because it seeds the AtomicReference
                // that the update listener and the timeout task share.
                lastKnownLocation = locationHelper.bestLastKnownLocation(minAccuracy, maxAge);
                if (LocationHelper.isAccurateEnough(lastKnownLocation, minAccuracy, maxAge)) {
                    LocationHelper.stateSlot = (LocationHelper.stateGuard + 61) % 128;
                    loggingEventListener.deliver(lastKnownLocation);
                    return;
                }
            }
            AtomicReference atomicReference = new AtomicReference<>(lastKnownLocation);
            // Flag shared by SingleLocationListener and LocationTimeoutTask, starting false; both
            // get the same instance.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            Timer timer = new Timer("TransaktLocation");
            SingleLocationListener updateListener = new SingleLocationListener(locationHelper, (LocationManager) locationHelper.locationManager, timer, minAccuracy, maxAge, loggingEventListener, atomicBoolean, atomicReference);
            // The timeout runs once, timeoutSeconds later; e.g. 30 seconds becomes 30000 ms via
            // TimeUnit.
            timer.schedule(new LocationTimeoutTask(locationHelper, updateListener, atomicReference, atomicBoolean, loggingEventListener), TimeUnit.SECONDS.toMillis(timeoutSeconds));
            // Network updates are requested before gps, both every 1000 ms on the helper's looper,
            // so updateListener runs on that looper's thread.
            if (networkEnabled) {
                int step = LocationHelper.stateGuard + 17;
                LocationHelper.stateSlot = step % 128;
                float minDistance = step % 2 != 0 ? 0.0F : 1.0F;
                Looper looper = (Looper) locationHelper.looper;
                ((LocationManager) locationHelper.locationManager).requestLocationUpdates("network", 1000L, minDistance, updateListener, looper);
            }
            if (gpsEnabled) {
                Looper looper = (Looper) locationHelper.looper;
                ((LocationManager) locationHelper.locationManager).requestLocationUpdates("gps", 1000L, 1.0F, updateListener, looper);
            }
            return;
        }
        stateSlot += 31;
        LocationHelper.stateGuard = stateSlot % 128;
        if (stateSlot % 2 == 0) {
            throw null;
        }
        counter += 33;
        LocationProvider.locationIndex = counter % 128;
        // Neither provider is enabled: the callback gets UNAVAILABLE with an empty map, and no
        // timer or listener is started.
        requestCallback.onRequest("geolocation", Collections.emptyMap(), ResultFactory.fromConstant(ResultFactory.UNAVAILABLE));
    }
}
