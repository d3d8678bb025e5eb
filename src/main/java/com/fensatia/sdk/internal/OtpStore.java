package com.fensatia.sdk.internal;

/** Keeps the OTP generators' state under their aliases. */
public interface OtpStore {
    OtpGenerator findCollection(String alias);

    void storeRecord(String alias, TransportState config);

    /** The name OperationDispatcher uses for findCollection. */
    default OtpGenerator read(String alias) {
        return findCollection(alias);
    }
}
