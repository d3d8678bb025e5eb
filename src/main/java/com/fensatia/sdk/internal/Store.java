package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One value per service id (the service's protocol version) in table c: column b is the id as
 * DatabaseCodec.encodeString writes it, the form ConnectionManager.removeService deletes by; c is
 * the value through the database cipher.
 */
public final class Store implements KeyValueStore, EventHandler {
    public final SQLiteDatabase database;

    public Store(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS c(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL)");
    }

    @Override
    public final void saveValue(String serviceId, String value) {
        ContentValues values = new ContentValues();
        DatabaseCodec.putEncodedString("b", serviceId, values);
        DatabaseCodec.putString("c", value, values);
        database.insertWithOnConflict("c", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public final String get(String serviceId) {
        Cursor cursor = database.rawQuery("SELECT c FROM c WHERE b = ?", new String[]{DatabaseCodec.encodeString(serviceId)});
        try {
            return cursor.moveToFirst() ? DatabaseCodec.getString(cursor, "c") : null;
        } finally {
            cursor.close();
        }
    }

    public final void deleteService(String serviceId) {
        database.delete("c", "b = ?", new String[]{ByteHasher.hash(serviceId)});
    }

    /** Reads the services' values under the old cipher and writes them again under the new one. */
    @Override
    public final void handle(BlockCipher cipher, KeyedBlockCipher keyedCipher, List ids) {
        DatabaseCodec.validate(cipher);
        HashMap values = new HashMap();
        for (Object id : ids) {
            values.put(id, get((String) id));
        }
        DatabaseCodec.validate(keyedCipher);
        Iterator iterator = values.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue() != null) {
                saveValue((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
