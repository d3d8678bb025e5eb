package com.fensatia.sdk.internal;

public final class ConfigHolder implements ServiceMarker {
    public static int stateIndex;
    public static int stateCounter = 1;

    public ConfigHolder() {
    }

    public ConfigHolder(int i) {
    }
}
