/*
 * A NameResolver over one private SQLite database named Keystore, where each store name is a
 * table. resolve hands out a SqliteBlobStore for a name, cached in stores, so repeated calls
 * return the same adapter. validate drops the table and evicts its cache entry. listTables reads
 * table names from sqlite_master in name order, leaving out android_metadata, and tableNames
 * returns them as an array.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SqliteKeyStore implements NameResolver {
    public static int rotationIndex;
    public static int rotationCounter = 1;
    /**
     * Maps a name to its adapter; it is only touched under the SqliteKeyStore class lock.
     */
    public final HashMap stores = new HashMap<>();
    /**
     * Shared by every SqliteBlobStore created here.
     */
    public final MessageDispatcher dispatcher = new MessageDispatcher(this, 7);
    public final SQLiteDatabase database;

    public SqliteKeyStore(Context context) {
        this.database = context.openOrCreateDatabase("Keystore", Context.MODE_PRIVATE, null);
    }

    /**
     * args[0] must be a SqliteKeyStore.
     */
    public static Object tableNames(Object[] args) {
        SqliteKeyStore store = (SqliteKeyStore) args[0];
        rotationIndex = (rotationCounter + 25) % 128;
        ArrayList list = store.listTables();
        String[] names = (String[]) list.toArray(new String[list.size()]);
        int i = rotationCounter + 103;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 45 / 0;
        }
        return names;
    }

    @Override
    public final StreamAdapter resolve(String str) {
        int i = rotationIndex + 123;
        rotationCounter = i % 128;
        if (i % 2 == 0) {
            getOrCreate(str);
            throw null;
        }
        StreamAdapter streamAdapter = getOrCreate(str);
        rotationIndex = (rotationCounter + 93) % 128;
        return streamAdapter;
    }

    @Override
    public final void validate(String str) throws TextBuffer {
        Object[] args = {this};
        System.identityHashCode(this);
        // A TextBuffer carrying the name means there is no such table. The name goes into the SQL
        // as is, so it must be a plain table name.
        if (!Arrays.asList((String[]) tableNames(args)).contains(str)) {
            throw new TextBuffer(str);
        }
        this.database.execSQL("DROP TABLE IF EXISTS ".concat(String.valueOf(str)));
        // Eviction makes a later resolve create a new adapter instead of returning one bound to
        // the dropped table.
        synchronized (SqliteKeyStore.class) {
            this.stores.remove(str);
        }
    }

    public final ArrayList listTables() {
        ArrayList arrayList = new ArrayList<>(1);
        Cursor rawQuery = this.database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name!='android_metadata' order by name", null);
        try {
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                rotationIndex = (rotationCounter + 23) % 128;
                arrayList.add(rawQuery.getString(rawQuery.getColumnIndex("name")));
                rawQuery.moveToNext();
            }
        } finally {
            // The cursor is closed even when reading a row fails.
            rawQuery.close();
        }
        rotationCounter = (rotationIndex + 7) % 128;
        return arrayList;
    }

    public final StreamAdapter getOrCreate(String str) {
        Object[] args = {this};
        System.identityHashCode(this);
        Arrays.asList((String[]) tableNames(args));
        StreamAdapter streamAdapter;
        // Looking up and creating inside one lock means two callers asking for the same name share
        // one adapter.
        synchronized (SqliteKeyStore.class) {
            streamAdapter = (StreamAdapter) this.stores.get(str);
            if (streamAdapter == null) {
                streamAdapter = new SqliteBlobStore(this.database, str, this.dispatcher);
                this.stores.put(str, streamAdapter);
            }
        }
        return streamAdapter;
    }
}
