package androidx.biometric;

import android.app.KeyguardManager;
import android.content.Context;

/** Accessor for biometric's KeyguardUtils under the name the app calls it (R8-merged): the keyguard, null where the device has none. */
public final class J_2 {
    private J_2() {
    }

    public static KeyguardManager a(Context context) {
        return KeyguardUtils.getKeyguardManager(context);
    }
}
