/*
 * Push services, each tied to the provider name string it is built with; NOT_SPECIFIED carries the
 * empty name.
 */
package com.fensatia.sdk.internal;

/**
 * Enumeration of push providers.
 */
public enum PushProvider {
    FIREBASE_CLOUD_MESSAGING("android_gcm"),
    BLACKBERRY_PUSH_KIT("bb10"),
    HUAWEI_PUSH_KIT("android_hms"),
    NOT_SPECIFIED("");

    public static int countA;
    public static int countB;
    public final String providerName;

    private PushProvider(final String providerName) {
        this.providerName = providerName;
    }

    static {
        PushProvider.countA = 9;
        PushProvider.countB = 118;
    }
}
