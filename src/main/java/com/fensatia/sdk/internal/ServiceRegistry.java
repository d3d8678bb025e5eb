/*
 * Holds nine store instances supplied by the caller and hands each one out typed as a narrower
 * interface. Several getter names do not match the field they return: for example, getEventService
 * returns storage and getKeyService returns events. stateJ and stateK are static counters, shared
 * across instances and threads, that each of the nine getters advances modulo 128.
 */
package com.fensatia.sdk.internal;

public final class ServiceRegistry implements StoreProvider {
    public final Store session;
    public final SqliteStore transport;
    public final EntryDatabase config;
    public final SqlEntryStore storage;
    public final SqliteStore log;
    public final SqlTokenStore clock;
    public final SqlTokenStore keys;
    public final TokenDatabase random;
    public final SqliteRecordStore events;
    public static int stateJ = 0;
    public static int stateK = 1;

    /**
     * The two SqliteStore arguments can be swapped without a compile error, as can the two
     * SqlTokenStore arguments. A swap makes getConfigService and getSessionService return each
     * other's store, and likewise getTransportService and getClockService.
     */
    public ServiceRegistry(Store store, SqliteStore sqliteStore, EntryDatabase db, SqlEntryStore st, SqliteStore s2, SqlTokenStore st2, SqlTokenStore st3, TokenDatabase pr, SqliteRecordStore sr) {
        this.session = store;
        this.transport = sqliteStore;
        this.config = db;
        this.storage = st;
        this.log = s2;
        this.clock = st2;
        this.keys = st3;
        this.random = pr;
        this.events = sr;
    }

    public final ValueListProvider getEventService() {
        stateK = (stateJ + 49) % 128;
        return this.storage;
    }

    public final NotificationStore getStorageService() {
        // The receiver goes through a one-element array and is read back, so serviceRegistry is
        // simply this.
        Object[] serviceRegistryArr = {this};
        System.identityHashCode(this);
        ServiceRegistry serviceRegistry = (ServiceRegistry) serviceRegistryArr[0];
        int i = stateJ + 109;
        stateK = i % 128;
        int parity = i % 2;
        TokenDatabase random = serviceRegistry.random;
        if (parity == 0) {
            throw null;
        }
        return random;
    }

    public final ObjectStore getLogService() {
        int i = (stateK = (stateJ + 17) % 128) + 93;
        stateJ = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // getLogService returns config, the EntryDatabase passed third to the constructor.
        return this.config;
    }

    public final PairStore getSessionService() {
        int j = stateJ;
        int i = j + 97;
        stateK = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        j += 51;
        stateK = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        // getSessionService returns log, the second SqliteStore argument.
        return this.log;
    }

    public final ConfigStore getConfigService() {
        int i = (stateK = (stateJ + 27) % 128) + 73;
        stateJ = i % 128;
        int parity = i % 2;
        SqliteStore sqliteStore = this.transport;
        if (parity != 0) {
            int unused = 28 / 0;
        }
        return sqliteStore;
    }

    public final Store2 getKeyService() {
        int i = stateK + 79;
        int next = i % 128;
        stateJ = next;
        if (i % 2 != 0) {
            throw null;
        }
        next += 83;
        stateK = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // getKeyService returns events, the SqliteRecordStore passed last.
        return this.events;
    }

    public final MarkerB getTransportService() {
        int i = stateK + 51;
        int next = i % 128;
        stateJ = next;
        if (i % 2 != 0) {
            int unused = 32 / 0;
        }
        next += 77;
        stateK = next % 128;
        // getTransportService returns clock, the first SqlTokenStore argument.
        return this.clock;
    }

    public final KeyValueStore getRandomService() {
        int i = stateK + 99;
        int next = i % 128;
        stateJ = next;
        if (i % 2 != 0) {
            throw null;
        }
        next += 71;
        stateK = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // getRandomService returns session, the Store passed first to the constructor.
        return this.session;
    }

    public final NamedBytesWriter getClockService() {
        int i = stateJ + 123;
        stateK = i % 128;
        if (i % 2 == 0) {
            int unused = 98 / 0;
        }
        // getClockService returns keys, the second SqlTokenStore argument.
        return this.keys;
    }

    /** The names the connection manager and dispatcher use for these stores. */
    public final ValueListProvider valueListProvider() {
        // Returns the same object as getEventService, the storage field.
        return getEventService();
    }

    public final NotificationStore notificationStore() {
        return getStorageService();
    }

    /**
     * getKeyStore yields session through getRandomService, not the keys field.
     */
    public final KeyValueStore getKeyStore() {
        return getRandomService();
    }
}
