/*
 * Holds a service's UUID, an optional record store and a cipher, and builds a KeyStore2 from them
 * through a ManagedRecordStoreConfig. The instance method passes itself to the static create,
 * which fills the config and constructs the store.
 */
package com.fensatia.sdk.internal;

public final class SessionRequestFactory {
    public static int counterA;
    public static int counterB = 1;
    public static int guardCounter;
    public static int guardSeed;

    public static int createCount;

    public static int createState = 1;

    public final String uuid;

    /**
     * Becomes the config's record store manager when not null.
     */
    public final SqliteKeyStore header;

    /**
     * Always becomes the config's translator.
     */
    public final BlockCipher payload;

    public SessionRequestFactory(String uuid, SqliteKeyStore header, BlockCipher payload) {
        this.uuid = uuid;
        this.header = header;
        this.payload = payload;
    }

    /**
     * args[0] must be a SessionRequestFactory; any other elements are ignored.
     */
    public static KeyStore2 create(Object[] args) throws SdkException {
        SessionRequestFactory factory = (SessionRequestFactory) args[0];
        ManagedRecordStoreConfig builder = new ManagedRecordStoreConfig(0);
        SqliteKeyStore header = factory.header;
        if (header != null) {
            int next = createCount + 91;
            int state = next % 128;
            createState = state;
            if (next % 2 == 0) {
                builder.recordStoreManager = header;
                int unused = 56 / 0;
            } else {
                builder.recordStoreManager = header;
            }
            state += 101;
            createCount = state % 128;
        }
        // The database name below drops every dash, so uuid "a1-b2" yields "sa1b2".
        builder.translator = factory.payload;
        // Database name is the UUID without dashes, prefixed with "s".
        builder.databaseName = "s" + factory.uuid.replace("-", "");
        return new KeyStore2(builder);
    }

    /** The key store of this factory's service. */
    public final KeyStore2 getKeyStore() throws SdkException {
        // Each call constructs a new KeyStore2 from the same fields.
        return create(new Object[]{this});
    }
}
