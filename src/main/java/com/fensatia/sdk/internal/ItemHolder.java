package com.fensatia.sdk.internal;

public final class ItemHolder {
    public IdentifiedRequest[] items;

    public ItemHolder() {
    }

    public ItemHolder(int i) {
    }
}
