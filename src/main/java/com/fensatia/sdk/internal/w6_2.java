package com.fensatia.sdk.internal;

/**
 * The unchecked exception that several thrown kinds share under one class. The kind tells them
 * apart: 13 is a definition parameter that was not supplied ("No value found for type ...").
 */
public final class w6_2 extends RuntimeException {
    public final int kind;

    public w6_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public w6_2(String message) {
        this(message, 0);
    }
}
