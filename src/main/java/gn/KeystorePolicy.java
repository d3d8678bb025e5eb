package gn;

import com.fensatia.sdk.internal.SdkCallbacks;

/**
 * The SDK's keystore policy for this device (TransactClient): with the Android version in c,
 * b() tells whether the SDK keys go into the Android keystore (AES keys there need Android 6,
 * API 23); otherwise they stay in the SDK's own bound keystore. DeviceInfo keeps it as its listener.
 */
public final class KeystorePolicy implements SdkCallbacks.SdkCallback {
    /** Shared step counters of the SDK's control flow, reduced % 128 by their callers. */
    public static int e;
    public static int f;

    public int c;

    public boolean b() {
        return c >= 23;
    }
}
