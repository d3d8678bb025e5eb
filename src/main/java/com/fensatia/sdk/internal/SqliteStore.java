package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Rows of (service id, name, value), in table d (kind 1: the service's pending-session pairs, a
 * PairStore) or table e (kind 0: the service's config hashes by hash-type code, a ConfigStore).
 * Column b is the service id as DatabaseCodec.encodeString writes it, the form
 * ConnectionManager.removeService deletes by; c is the name, d the value through the database
 * cipher.
 */
public final class SqliteStore implements PairStore, ConfigStore, EventHandler {
    public static int flowCounter;
    public static int flowIndex;
    public static int secondFlowCounter;
    public static int secondFlowIndex;
    public final SQLiteDatabase database;
    public final String table;

    public SqliteStore(SQLiteDatabase database, int kind) {
        this.database = database;
        this.table = kind == 1 ? "d" : "e";
        database.execSQL("CREATE TABLE IF NOT EXISTS " + table + "(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c TEXT NOT NULL, d BLOB NOT NULL, UNIQUE(b, c) ON CONFLICT REPLACE)");
    }

    @Override
    public final void put(String serviceId, String name, String value) {
        ContentValues values = new ContentValues();
        DatabaseCodec.putEncodedString("b", serviceId, values);
        DatabaseCodec.putEncodedString("c", name, values);
        DatabaseCodec.putString("d", value, values);
        database.insert(table, null, values);
    }

    @Override
    public final void remove(String serviceId, String name) {
        database.delete(table, "b = ? AND c = ?", new String[]{DatabaseCodec.encodeString(serviceId), DatabaseCodec.encodeString(name)});
    }

    /** The service's value under the name, or null. */
    public final String find(String serviceId, String name) {
        Cursor cursor = database.rawQuery("SELECT d FROM " + table + " WHERE b = ? AND c = ?",
                new String[]{DatabaseCodec.encodeString(serviceId), DatabaseCodec.encodeString(name)});
        try {
            return cursor.moveToFirst() ? DatabaseCodec.getString(cursor, "d") : null;
        } finally {
            cursor.close();
        }
    }

    /** Removes the service's name only while it still holds the value. */
    @Override
    public final void deleteValue(String serviceId, String name, String value) {
        if (value.equals(find(serviceId, name))) {
            remove(serviceId, name);
        }
    }

    /** The names the service holds. */
    @Override
    public final HashSet loadSet(String serviceId) {
        HashSet names = new HashSet();
        Cursor cursor = database.rawQuery("SELECT c FROM " + table + " WHERE b = ?", new String[]{DatabaseCodec.encodeString(serviceId)});
        try {
            while (cursor.moveToNext()) {
                names.add(DatabaseCodec.getStringBlob(cursor, "c"));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    /** Stores the value under the service itself (the empty name). */
    @Override
    public final void saveValue(String serviceId, String value) {
        put(serviceId, "", value);
    }

    @Override
    public final void setListener(ConfigHash configHash) {
        if (configHash.getHashValue().length() != 0) {
            put(configHash.getServiceId(), String.valueOf(configHash.getHashType().getCode()), configHash.getHashValue());
        }
    }

    @Override
    public final ConfigHash lookup(String serviceId, HashType hashType) {
        String value = find(serviceId, String.valueOf(hashType.getCode()));
        return value != null ? new ConfigHash(hashType, serviceId, value) : null;
    }

    @Override
    public final void save(String serviceId, HashType hashType) {
        remove(serviceId, String.valueOf(hashType.getCode()));
    }

    /** Reads the services' rows under the old cipher and writes them again under the new one. */
    @Override
    public final void handle(BlockCipher cipher, KeyedBlockCipher keyedCipher, List ids) {
        DatabaseCodec.validate(cipher);
        ArrayList rows = new ArrayList();
        for (Object id : ids) {
            Iterator names = loadSet((String) id).iterator();
            while (names.hasNext()) {
                String name = (String) names.next();
                rows.add(new String[]{(String) id, name, find((String) id, name)});
            }
        }
        DatabaseCodec.validate(keyedCipher);
        for (Object row : rows) {
            String[] r = (String[]) row;
            put(r[0], r[1], r[2]);
        }
    }
}
