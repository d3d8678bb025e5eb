package com.fensatia.sdk.internal;

public final class EmptyByteString extends SdkException {
    public EmptyByteString() {
        super(0);
    }

    public EmptyByteString(int i) {
        super(0);
    }
}
