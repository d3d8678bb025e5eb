package com.fensatia.sdk.internal;

/** A forward_sync message: its Base64 protobuf text, decoded when the license context handles it. */
public final class ForwardSync {
    public final String protobuf;

    public ForwardSync(String protobuf) {
        this.protobuf = protobuf;
    }
}
