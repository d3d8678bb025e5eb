/*
 * Answers whether the device can use biometric or fingerprint authentication, with the path chosen
 * by the checkType given at construction. Each path first requires the matching Android permission
 * through PermissionChecker and then queries a system service. The biometric paths need
 * BiometricManager.canAuthenticate to return 0, which is BIOMETRIC_SUCCESS. The fingerprint path
 * needs detected hardware, enrolled fingerprints and a secure keyguard. The default branch also
 * updates the static checkCursor and checkIndex counters, and its result depends on their parity.
 */
package com.fensatia.sdk.internal;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

public final class BiometricAvailabilityChecker implements Availability {
    /**
     * Shared by all instances, and only the default branch of isAvailable reads and writes them.
     */
    public static int checkCursor;
    public static int checkIndex = 1;

    public final Context context;
    public final int checkType;

    public BiometricAvailabilityChecker(Context context, int checkType) {
        this.checkType = checkType;
        this.context = context;
    }

    private boolean checkBiometrics() {
        String[] permissions = { "android.permission.USE_BIOMETRIC" };
        Context context = this.context;

        if (!PermissionChecker.hasPermissions(context, permissions)) {
            return false;
        }

        // A missing BiometricManager counts as unavailable rather than throwing.
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        Number result;

        if (manager != null) {
            result = manager.canAuthenticate();
        } else {
            result = null;
        }

        return result != null && result.intValue() == 0;
    }

    private boolean checkFingerprint() {
        String[] permissions = { "android.permission.USE_FINGERPRINT" };
        Context context = this.context;

        if (!PermissionChecker.hasPermissions(context, permissions)) {
            return false;
        }

        Object service = context.getSystemService("keyguard");
        // Both managers must exist, and a null from either system service makes the check false
        // before any hardware query.
        KeyguardManager km = service instanceof KeyguardManager ? (KeyguardManager) service : null;

        FingerprintManager fm = context.getSystemService(FingerprintManager.class);
        return fm != null
                && km != null
                && fm.isHardwareDetected()
                && fm.hasEnrolledFingerprints()
                && km.isDeviceSecure();
    }

    @Override
    public final boolean isAvailable() {
        // 0 selects the BiometricManager check and 1 the fingerprint check. Any other value runs
        // the inline biometric check below.
        switch (this.checkType) {
        case 0:
            return this.checkBiometrics();

        case 1:
            return this.checkFingerprint();

        default:
            String[] permissions = { "android.permission.USE_BIOMETRIC" };
            Context context = this.context;
            boolean permitted = PermissionChecker.hasPermissions(context, permissions);
            boolean available = false;
            if (permitted) {
                BiometricManager manager = context.getSystemService(BiometricManager.class);
                Number result;
                if (manager != null) {
                    checkIndex = (checkCursor + 43) % 128;
                    result = manager.canAuthenticate();
                    checkCursor = (checkIndex + 63) % 128;
                } else {
                    result = null;
                }
                if (result != null && result.intValue() == 0) {
                    // Even when canAuthenticate returns 0, the result is true only if checkCursor
                    // + 49 is odd. Example: starting from checkCursor 0, checkIndex becomes 43,
                    // checkCursor becomes 106, and 106 + 49 = 155 is odd, so the result is true.
                    int counter = checkCursor + 49;
                    checkIndex = counter % 128;
                    if (counter % 2 != 0) {
                        available = true;
                    }
                }
            }
            return available;
        }
    }
}
