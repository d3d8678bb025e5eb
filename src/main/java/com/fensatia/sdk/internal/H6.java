package com.fensatia.sdk.internal;

/** An SDK module known only by the name its configuration gives it. */
public final class H6 {
    public final String name;

    public H6(String name) {
        this.name = name;
    }
}
