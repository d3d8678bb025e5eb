package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/** The keys of the secure channels' sessions, kept by alias so a channel can resume its session. */
public final class CipherSession {
    public final KeyCache keyGenerator = new KeyCache();

    public static final class KeyCache {
        private final Map<AliasBytes, AbstractKeyParameters> entries = new HashMap<>();

        public synchronized AbstractKeyParameters lookup(AliasBytes alias) {
            return entries.get(alias);
        }

        public synchronized void save(AliasBytes alias, AbstractKeyParameters entry) {
            entries.put(alias, entry);
        }
    }
}
