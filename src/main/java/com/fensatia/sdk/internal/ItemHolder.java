package com.fensatia.sdk.internal;

public final class ItemHolder {
    public ServerEntry[] items;

    public ItemHolder() {
    }

    public ItemHolder(int i) {
    }
}
