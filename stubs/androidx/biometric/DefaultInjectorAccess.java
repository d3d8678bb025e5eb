package androidx.biometric;

import android.content.Context;

/**
 * Accessor for biometric's BiometricManager.DefaultInjector as the app calls it (that class is
 * private): the context (a) and whether the device is secured with a PIN, pattern or password.
 */
public final class DefaultInjectorAccess {
    public final Context a;

    public DefaultInjectorAccess(Context context) {
        this.a = context;
    }

    public boolean e() {
        return KeyguardUtils.isDeviceSecuredWithCredential(a);
    }
}
