/*
 * Moves signed tokens between callers and a NotificationStore, scoping every store call by the
 * NotificationType and the label read from the ServiceDescriptor. Writes go through wrapAll, which
 * pairs each token with that type and label in a ForwardSyncStoreEntry. saveAll then hands the
 * list to the store's remove2, and persist hands it to save. Reads ask the store for the tokens
 * under the same type and label, and loadAllEntries maps each one through
 * DatabaseCodec.tokenToUuid.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSender implements TaggedCodec {

    public final NotificationStore store;
    public final NotificationType converter;
    public final ServiceDescriptor source;

    public MessageSender(NotificationStore store, NotificationType converter, ServiceDescriptor source) {
        // Kotlin's checkNotNullParameter throws at construction if store or converter is null;
        // source is stored without a check.
        Intrinsics.checkNotNullParameter(store, "");
        Intrinsics.checkNotNullParameter(converter, "");
        this.store = store;
        this.converter = converter;
        this.source = source;

    }

    public final String getToken() {
        // Read fresh on each call; a null label throws from checkNotNullExpressionValue and never
        // reaches the store.
        String label = this.source.getLabel();
        Intrinsics.checkNotNullExpressionValue(label, "");
        return label;
    }

    public final ArrayList wrapAll(List<? extends SignedToken> list) {
        ArrayList arrayList = new ArrayList();
        Iterator<? extends SignedToken> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // getToken runs once per element, so a list of three tokens reads the label three
                // times.
                String token = getToken();
                NotificationType type = this.converter;
                SignedToken signedToken = (SignedToken) next;
                ForwardSyncStoreEntry forwardSyncStoreEntry = new ForwardSyncStoreEntry(signedToken, type, token);
                arrayList.add(forwardSyncStoreEntry);
            } else {
                return arrayList;
            }
        }
    }

    public final List<SignedToken> loadAll() {
        String token = getToken();
        return this.store.load(this.converter, token);
    }

    public final void saveAll(List<? extends SignedToken> list) {
        Intrinsics.checkNotNullParameter(list, "");
        ArrayList<ForwardSyncStoreEntry> entries = wrapAll(list);

        this.store.remove2(entries);
    }

    public final ArrayList loadAllEntries() {
        List<SignedToken> tokens = loadAll();
        ArrayList entries = new ArrayList();
        for (SignedToken token : tokens) {
            var entry = DatabaseCodec.tokenToUuid(token);
            entries.add(entry);
        }
        return entries;
    }

    public final void persist(List<? extends SignedToken> list) {
        Intrinsics.checkNotNullParameter(list, "");
        ArrayList<ForwardSyncStoreEntry> entries = wrapAll(list);
        this.store.save(entries);
    }
}
