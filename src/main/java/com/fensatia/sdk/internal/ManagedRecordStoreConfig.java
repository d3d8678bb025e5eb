/*
 * Mutable holder for a database name, a record store manager and a translator; all three are
 * public and null until set.
 */
package com.fensatia.sdk.internal;

public final class ManagedRecordStoreConfig {

    public String databaseName;
    public NameResolver recordStoreManager;
    public BlockCipher translator;

    public ManagedRecordStoreConfig() {
    }

    @Override
    public final String toString() {
        // prefix is always printed as the literal text null; the class has no prefix field.
        return "ManagedRecordStoreConfig{databaseName=" + this.databaseName + ", prefix=" + "null" + ", recordStoreManager=" + this.recordStoreManager + ", translator=" + this.translator + '}';
    }

    public ManagedRecordStoreConfig(final int ignored) {
    }
}
