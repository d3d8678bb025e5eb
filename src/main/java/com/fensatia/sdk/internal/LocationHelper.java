/*
 * Wraps an Android LocationManager to report which providers are on, whether location permissions
 * are granted, and which last known fix to use. Provider state is read once in the constructor, so
 * isEnabled and isAvailable do not see later changes. The static freshness and accuracy checks are
 * combined in bestLastKnownLocation to choose between the GPS and network fixes.
 */
package com.fensatia.sdk.internal;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.security.cert.CRLSelector;
import java.security.cert.X509CRLSelector;
import java.util.concurrent.TimeUnit;

public final class LocationHelper {
    public static int stateGuard;
    public static int stateSlot;
  public final Object context;
  public Object locationManager;
  public Object looper;
  public boolean gpsEnabled = false;
  public boolean networkEnabled = false;
  
  // Holds a copy of the given CRL selector in place of a context.
  public LocationHelper(X509CRLSelector selector) { this.context = (CRLSelector) selector.clone(); }
  
  public LocationHelper(Context context, Looper looper) {
    this.context = context;
    this.looper = looper;
    LocationManager manager = (LocationManager) context
        .getSystemService(Context.LOCATION_SERVICE);
    locationManager = manager;
    gpsEnabled = manager
        .isProviderEnabled(LocationManager.GPS_PROVIDER);
    networkEnabled = manager
        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  /** Whether a location provider (GPS or network) was enabled when this helper was made. */
  public boolean isEnabled() {
    return gpsEnabled || networkEnabled;
  }

  /** The name the delayed location request uses for isEnabled. */
  public boolean isAvailable() {
    return isEnabled();
  }

  public boolean hasFineLocation() {
    // Returns true when either the fine or the coarse permission is held. context is cast to
    // Context, so a helper built from a CRL selector throws ClassCastException here.
    return PermissionChecker.hasPermissions((Context) context, 
        Manifest.permission.ACCESS_FINE_LOCATION)
        || PermissionChecker.hasPermissions((Context) context, 
            Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  public boolean hasBackgroundLocation() {
    return PermissionChecker.hasPermissions((Context) context, 
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
  }

  // Whether the location (first argument) is younger than
  // the given number of seconds (second argument).
  public static Boolean isFresh(Object[] args) {
    Location location = (Location) args[0];
    // args[1] may be any Number and is read as a whole number of seconds. The comparison is
    // strict, so a fix exactly that many seconds old is not fresh.
    long maxLastElapsedTime = ((Number) args[1]).longValue();

    if (location == null)
      return Boolean.FALSE;
    {
      long ageSec = ageSeconds(location);

      return (ageSec < maxLastElapsedTime);
    }
  }

  public static long ageSeconds(
      final Location location) {
    {
      // Both timestamps are cut to whole seconds before subtracting. For example, now at 100.9 s
      // and a fix at 99.1 s give 100 - 99 = 1 second.
      return TimeUnit.NANOSECONDS.toSeconds(
          SystemClock.elapsedRealtimeNanos()) 
              - TimeUnit.NANOSECONDS.toSeconds(
                  location.getElapsedRealtimeNanos());
    }
  }

  public static boolean isAccurateEnough(
      final Location location,
      long maxAccuracy, long maxLastElapsedTime) {
    return location != null
        && isFresh(new Object[] {location, maxLastElapsedTime})
        && location.getAccuracy() < maxAccuracy;
  }

  // We have two cases:
  // if we have both then return the best else return the available
  public Location bestLastKnownLocation(long maxAccuracy, long 
      maxLastElapsedTime) {
    // locationManager is set only by the Context constructor; the selector constructor leaves it
    // null.
    LocationManager manager = (LocationManager) locationManager;
    Location networkLastLocation = manager
        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    Location gpsLastLocation = manager
        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
    if (networkLastLocation == null)
      return gpsLastLocation;

    // If only one fix exists, it wins. Otherwise GPS is used if it is fresh and accurate enough,
    // then network if it is, and else the younger fix. For example, when both are 5 s old and
    // neither is accurate enough, network is returned, since the age test is strict.
    return gpsLastLocation == null ? 
        networkLastLocation
        : isAccurateEnough(gpsLastLocation, maxAccuracy, 
            maxLastElapsedTime) ? gpsLastLocation
            : isAccurateEnough(networkLastLocation, 
                maxAccuracy, maxLastElapsedTime) ? 
                        networkLastLocation
                            : ageSeconds(gpsLastLocation) 
                            < ageSeconds(networkLastLocation) 
                                    ? gpsLastLocation
                                        : networkLastLocation;
  }
}
