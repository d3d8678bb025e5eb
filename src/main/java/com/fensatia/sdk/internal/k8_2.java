package com.fensatia.sdk.internal;

/**
 * The SDK's process-wide settings, under the obfuscated name its callers use
 * (ConnectionManager.b()). a is the legacy root-check flag, which may change only while the SDK
 * is not connected; c and d are the counter pair that callers step as (x + k) % 128.
 */
public final class k8_2 {
    public static int c;
    public static int d = 1;

    public boolean a;
}
