/*
 * Mutable holder of two public flags and a retry count.
 */
package com.fensatia.sdk.internal;

public final class ConfigFlags {
    public boolean active;
    public boolean ready;
    public int retryCount;

    public ConfigFlags() {}

    public ConfigFlags(int unused) {}
}
