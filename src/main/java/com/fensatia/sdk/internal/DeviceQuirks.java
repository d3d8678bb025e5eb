/*
 * Reports whether the device runs API level 29 (Android 10) and holds a one-entry brand list for
 * device-specific handling. Its method and static initializer also step the counters nextIndex and
 * lastIndex modulo 128.
 */
package com.fensatia.sdk.internal;

import android.os.Build;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DeviceQuirks {
    public static int nextIndex = 1;
    public static int lastIndex;
    public static final List SAMSUNG_BRANDS;

    public DeviceQuirks() {}

    public static boolean isAndroid10() {
        nextIndex = (lastIndex + 9) % 128;
        // The match is exact, so only level 29 can reach true and newer levels do not.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            nextIndex = (lastIndex + 79) % 128;
            return true;
        }
        int next = lastIndex + 57;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    static {
        SAMSUNG_BRANDS = CollectionsKt.listOf("samsung");
        int next = lastIndex + 17;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public DeviceQuirks(int i) {}
}
