package com.fensatia.sdk.internal;

import java.util.HashMap;

/** Holder of the SDK's persistent key store (Keystores.KeyGenerator2 at its callers). */
public final class Keystores {
    private Keystores() {
    }

    /**
     * Key entries by alias, kept in the managed record store that the config names: one KeyRecord
     * (alias and entry) a record, passed through the config's translator when it has one.
     */
    public static final class KeyGenerator2 extends CipherSession.KeyCache {
        private final StreamAdapter store;
        private final BlockCipher translator;
        private final HashMap<AliasBytes, Integer> recordIds = new HashMap<>();
        private final HashMap<AliasBytes, AbstractKeyParameters> entries = new HashMap<>();

        public KeyGenerator2(ManagedRecordStoreConfig config) throws SdkException {
            this.store = config.recordStoreManager.resolve(config.databaseName);
            this.translator = config.translator;
            StatusProvider records = store.openReader();
            while (records.isReady()) {
                int id = records.getStatus();
                byte[] bytes = store.readBytes(id);
                if (translator != null) {
                    bytes = translator.decrypt(bytes);
                }
                KeyRecord record = new KeyRecord();
                ExternalizableCodec.readExternalizable(record, bytes);
                if (record.isValid()) {
                    recordIds.put(record.keyAlias, id);
                    entries.put(record.keyAlias, record.keyData);
                }
            }
        }

        @Override
        public synchronized AbstractKeyParameters lookup(AliasBytes alias) throws SdkException {
            return entries.get(alias);
        }

        /** Writes the entry over the alias's record, or adds a record for a new alias. */
        @Override
        public synchronized void save(AliasBytes alias, AbstractKeyParameters entry) throws SdkException {
            KeyRecord record = new KeyRecord(0);
            record.keyAlias = alias;
            record.keyData = entry;
            byte[] bytes = ExternalizableCodec.writeExternalizable(record);
            if (translator != null) {
                bytes = translator.encrypt(bytes);
            }
            Integer id = recordIds.get(alias);
            if (id != null) {
                store.write(bytes, id, bytes.length);
            } else {
                recordIds.put(alias, store.readInto(bytes.length, bytes));
            }
            store.flush();
            entries.put(alias, entry);
        }
    }
}
