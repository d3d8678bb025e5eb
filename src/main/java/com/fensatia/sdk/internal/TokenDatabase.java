/*
 * Stores forward-sync entries and answers lookups by notification type and service id. save and
 * remove2 keep the SQL table, the lazily built map and the dispatcher's index in step, while load
 * reads only the map. Entries are keyed by their payload token, stored in the table as its UUID
 * string, and the entry's model picks the index type.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;

import app.core2.DispatchLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps each entry in three places: table "i" of the SqlKeyStore, an in-memory map keyed by record
 * key, and the dispatcher's read-status index by type and status.
 */
public final class TokenDatabase implements NotificationStore {
    public static int flowCounter;
    public static int flowIndex;
    public static int opIndex = 1;
    public static int lastOpIndex;

    public final SqlKeyStore database;
    public final MessageDispatcher session;
    public final Lazy entryMap;

    public TokenDatabase(SqlKeyStore sqlKeyStore, MessageDispatcher messageDispatcher) {
        database = sqlKeyStore;
        session = messageDispatcher;
        // Nothing is computed here; the DispatchLambda result is produced on the first getEntryMap
        // call and reused after that.
        entryMap = LazyKt.lazy(new DispatchLambda(this, 15));
    }

    public final Map getEntryMap() {
        lastOpIndex = (opIndex + 107) % 128;
        Map map = (Map)entryMap.getValue();
        int next = lastOpIndex + 79;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return map;
    }

    @Override
    public final void save(ArrayList items) {
        lastOpIndex = (opIndex + 27) % 128;
        Iterator iter;
        if (lastOpIndex % 2 != 0) {
            iter = items.iterator();
            throw new ArithmeticException("/ by zero");
        } else {
            iter = items.iterator();
        }
        opIndex = (lastOpIndex + 17) % 128;
        while (iter.hasNext()) {
            ForwardSyncStoreEntry entry = (ForwardSyncStoreEntry)iter.next();
            ByteString recordKey = entry.getPayload().getToken();
            String statusName = entry.getServiceId();
            // CALL_TO_ACTION keeps its own index type and every other model falls into
            // USER_NOTIFICATION; remove2 repeats this mapping so it clears the same index slot.
            MessageType2 statusType = (entry.getModel() == NotificationType.CALL_TO_ACTION ? MessageType2.CALL_TO_ACTION : MessageType2.USER_NOTIFICATION);

            SqlKeyStore store = database;

            ContentValues values = new ContentValues();
            // Columns: "a" holds the token as a UUID string, "b" the whole payload bytes, "c" the
            // model code and "d" the service id.
            DatabaseCodec.putString("a", DatabaseCodec.uuidToString(entry.getPayload().getToken()), values);
            DatabaseCodec.putTranslated(values, "b", entry.getPayload().toByteArray());
            DatabaseCodec.putInt("c", entry.getModel().getCode(), values);
            DatabaseCodec.putString("d", entry.getServiceId(), values);
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
            // unique column replaces the old row instead of failing.
            store.database.insertWithOnConflict("i", null, values, 5);

            SqlKeyStore.lastSlot = (SqlKeyStore.nextSlot + 53) % 128;
            // The map is keyed by the ByteString token, so saving the same token again replaces
            // the earlier entry in memory too.
            getEntryMap().put(recordKey, entry);
            String keyString = DatabaseCodec.uuidToString(recordKey);
            MessageDispatcher dispatcher = session;
            MessageDispatcher.stateXx = (MessageDispatcher.stateYy + 93) % 128;
            MessageDispatcher index = dispatcher;
            // removeValue runs before getOrCreate, so the index entry is cleared and then
            // recreated with the current type, key string and status.
            index.removeValue(statusType, keyString, statusName);
            index.getOrCreate(statusType, keyString, statusName);

            MessageDispatcher.stateXx = (MessageDispatcher.stateYy + 43) % 128;
        }
    }

    @Override
    public final ArrayList load(NotificationType filterType, String filterString) {
        Map entries = getEntryMap();
        // A LinkedHashMap keeps matches in the order the entry map yields them, and the returned
        // list follows that order.
        LinkedHashMap filtered = new LinkedHashMap<>();
        Iterator iter = entries.entrySet().iterator();
        opIndex = (lastOpIndex + 49) % 128;
        while (iter.hasNext()) {
            opIndex = (lastOpIndex + 27) % 128;
            Map.Entry entry = (Map.Entry)iter.next();
            // Both filters must match: the model by identity and the service id by null-safe
            // equality, so a null filterString matches only entries with a null service id.
            if (((ForwardSyncStoreEntry)entry.getValue()).getModel() == filterType
                    && Intrinsics.areEqual(((ForwardSyncStoreEntry)entry.getValue()).getServiceId(), filterString)) {
                opIndex = (lastOpIndex + 101) % 128;
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable<ForwardSyncStoreEntry> values = filtered.values();
        ArrayList result = new ArrayList<>();
        for (ForwardSyncStoreEntry entry : values) {
            // Callers get payloads, not the stored entries; a filter that matches nothing gives an
            // empty list.
            result.add(entry.getPayload());
        }
        return result;
    }

    @Override
    public final void remove2(ArrayList entries) {
        Iterable<ForwardSyncStoreEntry> iterable = (Iterable)entries;
        opIndex = (lastOpIndex + 35) % 128;
        Iterator<ForwardSyncStoreEntry> iter = iterable.iterator();
        while (iter.hasNext()) {
            opIndex = (lastOpIndex + 121) % 128;
            ForwardSyncStoreEntry entry = iter.next();
            ByteString key = entry.getPayload().getToken();
            String entryStatus = entry.getServiceId();
            MessageType2 entryType = (entry.getModel() == NotificationType.CALL_TO_ACTION ? MessageType2.CALL_TO_ACTION : MessageType2.USER_NOTIFICATION);

            // The table delete gets the raw token, while the map and index use the same token and
            // UUID string that save wrote.
            database.deleteEntry(key);

            getEntryMap().remove(key);
            String keyString = DatabaseCodec.uuidToString(key);
            session.removeValue(entryType, keyString, entryStatus);
        }
    }
}
