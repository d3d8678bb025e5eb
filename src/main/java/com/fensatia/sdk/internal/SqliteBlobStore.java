/*
 * Keeps byte blobs as rows of an SQLite table with an integer id and a data blob, creating the
 * table on construction if absent. readInto inserts a row and returns its id, write replaces a
 * row's data by id, readBytes fetches a row's blob, seek deletes a row, readByte gives the next id
 * after the highest ROWID and available counts rows. Inserts, updates and deletes notify each
 * registered listener while holding the store's monitor. The store drops itself from the
 * MessageDispatcher registry on flush, or when setListener removes the last listener.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;

public final class SqliteBlobStore extends StreamAdapter {
    public static int cycle;
    public static int phase = 1;
    /**
     * Listener set guarded by this store's monitor. Entries are treated as ItemListener when
     * notified.
     */
    public final HashSet listeners = new HashSet<>();
    public final SQLiteDatabase database;
    public final String tableName;
    public final MessageDispatcher registry;

    public SqliteBlobStore(SQLiteDatabase database, String tableName, MessageDispatcher registry) {
        super(0);
        this.database = database;
        this.tableName = tableName;
        this.registry = registry;
        // The table exists from construction on, so every later query can assume it.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "(id INTEGER PRIMARY KEY, data BLOB)");
    }

    public static String handle(Object[] args, int first, int second, int salt) {
        int notSalt = ~salt;
        int notSecond = ~second;
        String name = null;
        // The condition reduces to first + second regardless of salt. flush passes 1667206769 and
        // -1667206768, which sum to 1, so flush always takes the registry-removal branch and gets
        // null back.
        if ((~(first | second | salt) | (~(notSalt | notSecond) | ~(~first | notSecond))) * 757
                + (~(notSecond | first | salt) * 1514 + ((first | notSalt) * -757 + (second * -756 + first * 758))) != 1) {
            SqliteBlobStore store = (SqliteBlobStore) args[0];
            int phase = SqliteBlobStore.phase;
            int next = phase + 15;
            cycle = next % 128;
            int parity = next % 2;
            name = store.tableName;
            if (parity != 0) {
                throw null;
            }
            phase += 105;
            cycle = phase % 128;
            if (phase % 2 != 0) {
                throw null;
            }
        } else {
            SqliteBlobStore store = (SqliteBlobStore) args[0];
            // Locks the store, matching the lock setListener takes before touching the registry.
            synchronized (store) {
                store.registry.removeEntry(store);
            }
        }
        return name;
    }

    @Override
    public final int available() {
        int next = cycle + 21;
        phase = next % 128;
        int parity = next % 2;
        String tableName = this.tableName;
        SQLiteDatabase database = this.database;
        int count;
        if (parity == 0) {
            // Row count of the table, narrowed to int.
            count = (int) DatabaseUtils.queryNumEntries(database, tableName);
            int trap = 28 / 0;
        } else {
            count = (int) DatabaseUtils.queryNumEntries(database, tableName);
        }
        return count;
    }

    @Override
    public final void write(byte[] data, int id, int length) throws SdkException {
        // A closed database fails fast with ClosedStoreException before any copy.
        if (!database.isOpen()) {
            throw new ClosedStoreException(0);
        }
        // Only data[0, length) is stored. The id argument names the row to overwrite. An id with
        // no row changes nothing, yet listeners are still told of a change.
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        ContentValues contentValues = new ContentValues();
        contentValues.put("data", copy);
        try {
            database.update(tableName, contentValues, "id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            throw new SdkException(0);
        }
        synchronized (this) {
            for (ItemListener listener : (HashSet<ItemListener>) listeners) {
                listener.onChanged(this);
            }
        }
    }

    @Override
    public final StatusProvider openReader() {
        // Each call returns a new BlobTableCache bound to this store.
        BlobTableCache blobTableCache = new BlobTableCache(this);
        int next = cycle + 19;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 43 / 0;
        }
        return blobTableCache;
    }

    @Override
    public final void seek(int id) {
        // Deletes the row with this id, then passes the same id to each listener's onMoved, even
        // if no row matched.
        database.delete(tableName, "id=?", new String[]{String.valueOf(id)});
        synchronized (this) {
            for (ItemListener listener : (HashSet<ItemListener>) listeners) {
                listener.onMoved(this, id);
            }
        }
    }

    @Override
    public final void setListener(BlobTableCache blobTableCache) {
        // Removes the given cache from the listener set. When the set becomes empty, the store
        // deregisters itself from registry in the same locked step.
        synchronized (this) {
            listeners.remove(blobTableCache);
            if (listeners.isEmpty()) {
                registry.removeEntry(this);
            }
        }
    }

    @Override
    public final int readByte() throws SdkException {
        SQLiteDatabase database = this.database;
        if (!database.isOpen()) {
            throw new ClosedStoreException(0);
        }
        // Reads the highest ROWID so the returned value can be one more. For example, a maximum of
        // 7 yields 8. The value is narrowed to int.
        Cursor rawQuery = database.rawQuery("SELECT MAX(ROWID) ROWID FROM " + tableName, null);
        if (rawQuery == null) {
            throw new SdkException(0);
        }
        long maxId;
        try {
            rawQuery.moveToFirst();
            maxId = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("ROWID"));
        } finally {
            rawQuery.close();
        }
        int cycle = SqliteBlobStore.cycle;
        phase = (cycle + 65) % 128;
        phase = (cycle + 13) % 128;
        return (int) maxId + 1;
    }

    @Override
    public final void flush() {
        // Passes this store and two constants whose sum is 1, so handle removes the store from
        // registry.
        handle(new Object[]{this}, 1667206769, -1667206768, System.identityHashCode(this));
    }

    @Override
    public final byte[] readBytes(int id) {
        try {
            int next = phase + 21;
            cycle = next % 128;
            int parity = next % 2;
            SQLiteDatabase database = this.database;
            if (parity != 0) {
                database.isOpen();
                throw null;
            }
            if (!database.isOpen()) {
                throw new ClosedStoreException(0);
            }
            // Fetches the blob of the row with this id under the alias RESULT. The cursor is
            // closed in finally even if reading it throws.
            Cursor rawQuery = database.rawQuery("SELECT data RESULT FROM " + tableName + " WHERE id=" + id, null);
            if (rawQuery == null) {
                throw new EmptyByteString(0);
            }
            byte[] blob;
            try {
                rawQuery.moveToFirst();
                blob = rawQuery.getBlob(rawQuery.getColumnIndexOrThrow("RESULT"));
            } finally {
                rawQuery.close();
            }
            int after = cycle + 41;
            phase = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return blob;
        } catch (Throwable th) {
            // Passes any exception, checked or not, to the caller unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public final int readInto(int length, byte[] data) throws SdkException {
        // Like write, a closed database is rejected before the data is copied.
        if (!database.isOpen()) {
            throw new ClosedStoreException(0);
        }
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        ContentValues contentValues = new ContentValues();
        contentValues.put("data", copy);
        long inserted;
        try {
            // insert returns the new row id, or -1 when the platform reports an insert error
            // without throwing. Exceptions that do escape become SdkException.
            inserted = database.insert(tableName, null, contentValues);
        } catch (Exception e) {
            throw new SdkException(0);
        }
        // The row id is narrowed to int and returned only after every listener's onAdded has run.
        int rowId = (int) inserted;
        synchronized (this) {
            for (ItemListener listener : (HashSet<ItemListener>) listeners) {
                listener.onAdded(this);
            }
        }
        return rowId;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
