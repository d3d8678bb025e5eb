package com.fensatia.sdk.internal;

public interface Named {
    public String getName();
}
