/*
 * Picks the name of a device attestation provider. isPlayIntegrityAvailable logs and reports
 * availability, and getAttestationProvider returns GOOGLE_PLAY_INTEGRITY when it reports true;
 * otherwise it cancels the given flag, probes for the SafetyNet classes and returns NONE.
 */
package com.fensatia.sdk.internal;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

public final class AttestationHelper {
    public static final int flowSeed;

    static {
        flowSeed = 1;
    }

    public static boolean isPlayIntegrityAvailable() {
        int parity = (flowSeed + 53) % 2;
        try {
            // keeps the ClassNotFoundException handler reachable for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            SdkLogger.logEvent(4, "Play Integrity is available on this device");
        } catch (ClassNotFoundException e) {
            SdkLogger.logEvent(4, "Play Integrity is not available on this device");
            return false;
        }
        // flowSeed is fixed at 1, so (1 + 19) % 2 is 0, this branch is skipped and the method
        // returns true.
        if ((flowSeed + 19) % 2 != 0) {
            throw null;
        }
        return true;
    }

    public static String getAttestationProvider(SingletonFlag attestationContext) {
        if (isPlayIntegrityAvailable()) {
            return "GOOGLE_PLAY_INTEGRITY";
        }
        attestationContext.cancel();
        try {
            // keeps the ClassNotFoundException handler reachable for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            SafetyNetApi instance = SafetyNet.SafetyNetApi;
            SdkLogger.logEvent(4, "SafetyNet is available on this device");
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // NoClassDefFoundError covers the SafetyNet library being absent at run time when its
            // field is first read.
            SdkLogger.logEvent(4, "SafetyNet is not available on this device");
            return "NONE";
        }
        if ((flowSeed + 123) % 2 != 0) {
            throw null;
        }
        // Both outcomes of the SafetyNet probe give NONE; the probe only decides which message is
        // logged.
        return "NONE";
    }
}
