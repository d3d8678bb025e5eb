package app.flow2;

import android.os.Build;

/**
 * Holds the device's Android API level.
 */
public abstract class SdkVersion {

    /** Cached on first read; doesn't change during process lifetime. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    /** True if the device's API level is at least {@code required}. */
    public static final boolean isAtLeast(int required) {
        // Inclusive: a device exactly at the required level passes.
        return sdkInt >= required;
    }
}
