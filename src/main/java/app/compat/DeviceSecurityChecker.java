package app.compat;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * The device's security as the card PIN and credential screens read it: whether strong biometrics
 * can authenticate now, and whether a screen lock is set.
 */
public final class DeviceSecurityChecker implements SecurityStatus {
    public final Context context;

    public DeviceSecurityChecker(Context context) {
        this.context = context;
    }

    /**
     * BiometricManager's result: 0 success, 1 hardware unavailable, 11 none enrolled, 12 no
     * hardware, 15 security update required; any other gives the fallback.
     */
    @Override
    public ProbeFlags getState() {
        switch (BiometricManager.from(this.context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case 0:
                return ProbeFlagsOn.full;
            case 1:
                return ProbeFlagsOff.unsafe;
            case 11:
                return ProbeFlagsOn.partial;
            case 12:
                return ProbeFlagsOff.legacy;
            case 15:
                return ProbeFlagsOff.disabled;
            default:
                return ProbeFlagsOff.fallback;
        }
    }

    @Override
    public boolean isDeviceSecure() {
        KeyguardManager keyguardManager = this.context.getSystemService(KeyguardManager.class);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }
}
