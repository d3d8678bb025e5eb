package com.fensatia.sdk.internal;

public interface Visitor {
    boolean matches(ProtocolKind kind);

    void accept(PushMessageRequest request);
}
