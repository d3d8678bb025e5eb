package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * A binding of the values that a task, a route or a parser hands on: payload is the first value
 * and extra the second. Parsed from a certificate's sequence, kind 6 is an algorithm identifier
 * (payload the algorithm's OID, extra its parameters) and kind 11 a subject public key info
 * (payload the algorithm, data the key's encoding).
 */
public final class DeviceBinding {
    public static final int ALGORITHM_IDENTIFIER = 6;
    public static final int PUBLIC_KEY_INFO = 11;
    public static int lastStatus;
    public static int stateCode = 1;

    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object data;

    public DeviceBinding(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.data = null;
    }

    public DeviceBinding(Object payload, Object extra, Object handler) {
        this.kind = 0;
        this.payload = payload;
        this.extra = extra;
        this.data = handler;
    }

    public DeviceBinding(Object payload, Object config, Object codec, Object extra) {
        this.kind = 0;
        this.payload = payload;
        this.extra = extra;
        this.data = config;
    }

    public DeviceBinding(Object value, int kind) {
        this.kind = kind;
        if (kind == ALGORITHM_IDENTIFIER && value instanceof Vector) {
            Vector sequence = (Vector) value;
            this.payload = sequence.elementAt(0);
            this.extra = sequence.size() > 1 ? sequence.elementAt(1) : null;
            this.data = null;
        } else if (kind == PUBLIC_KEY_INFO && value instanceof Vector) {
            Vector sequence = (Vector) value;
            this.payload = new DeviceBinding(sequence.elementAt(0), ALGORITHM_IDENTIFIER);
            this.extra = null;
            this.data = sequence.elementAt(1);
        } else {
            this.payload = value;
            this.extra = null;
            this.data = null;
        }
    }
}
