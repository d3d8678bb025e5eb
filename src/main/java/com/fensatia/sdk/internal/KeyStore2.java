package com.fensatia.sdk.internal;

/** The client key store kept in the managed record store that the config names. */
public final class KeyStore2 extends CipherSession {
    public KeyStore2(ManagedRecordStoreConfig config) throws SdkException {
        super(new Keystores.KeyGenerator2(config));
    }
}
