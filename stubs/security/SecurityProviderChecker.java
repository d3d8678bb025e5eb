package security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Stand-in for the Google Play services security provider update (ProviderInstaller.installIfNeeded).
 * That update needs Play services on the device, which this host has not; the JVM's own security
 * providers are current, so the check passes. The two exceptions are the real update's failures:
 * repairable (the user can update Play services) and not available.
 */
public final class SecurityProviderChecker {
    private SecurityProviderChecker() {
    }

    public static void check(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
