package com.fensatia.sdk.internal;

/** Roles of the database codecs. */
public final class CodecTypes {
    private CodecTypes() {
    }

    /** A codec that takes part in reading and writing the records. */
    public interface Participant {
    }
}
