/*
 * Stores ServerEntry records in SQLite table b, keyed by the unique name column, and keeps a
 * TokenCache of the same records in memory. The constructor creates the table and adds column g if
 * needed. Each read method first calls loadAllRows, which copies all rows into the cache once and
 * then marks the cache closed, so later calls skip the query. Writes go to the database first and
 * reach the cache only when the insert succeeds. Column values pass through DatabaseCodec, whose
 * shared translator handle switches to re-encode every record with a new cipher.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SqlEntryStore implements ValueListProvider, EventHandler {
    public static int flowCounter;
    public static int flowIndex;
    public static int stepCounter;
    public static int stepIndex = 11 % 128;
    public final SQLiteDatabase database;
    public final TokenCache cache;

    public SqlEntryStore(SQLiteDatabase sQLiteDatabase, TokenCache cache) {
        this.database = sQLiteDatabase;
        this.cache = cache;
        int i = stepCounter + 89;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            createTable();
            migrateAddColumn();
            throw null;
        }
        // The table must exist before migrateAddColumn inspects it for column g.
        createTable();
        migrateAddColumn();
    }

    // Fills the cache from table "b" once; rows with unreadable columns are skipped.
    public static void loadAllRows(Object[] args) {
        // args[0] must be a SqlEntryStore; other elements are ignored.
        SqlEntryStore store = (SqlEntryStore) args[0];
        int i = stepIndex + 1;
        stepCounter = i % 128;
        boolean closed;
        if (i % 2 != 0) {
            closed = store.cache.isClosed();
            int trap = 70 / 0;
        } else {
            closed = store.cache.isClosed();
        }
        // Once the cache is marked closed the query is skipped, so rows written to the table
        // outside this class afterwards are not seen; putRecord keeps the cache current itself.
        if (!closed) {
            TokenCache cache = store.cache;
            SQLiteDatabase database = store.database;
            // Locking the cache means a concurrent reader can't see it half filled, and the closed
            // flag is set inside the same lock.
            synchronized (cache) {
                TokenCache.readStep = (TokenCache.readIndex + 19) % 128;
                Cursor rawQuery = database.rawQuery("SELECT * FROM b", null);
                TokenCache.readStep = (TokenCache.readIndex + 119) % 128;
                try {
                    while (true) {
                        if (!rawQuery.moveToNext()) {
                            TokenCache.stepIndex = (TokenCache.stepCounter + 67) % 128;
                            // The flag is set only after the cursor is exhausted; if an exception
                            // escapes mid-scan it stays false, and the next call rescans.
                            cache.closed.set(true);
                            int step = TokenCache.stepCounter + 63;
                            TokenCache.stepIndex = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            break;
                        }
                        ServerEntry entry = new ServerEntry(0);
                        // The name is read outside the inner try, so a failure here is not
                        // skipped: it propagates, the cursor is closed below, and the load ends.
                        entry.name = DatabaseCodec.getString(rawQuery, "b");
                        boolean complete = true;
                        try {
                            entry.subject = DatabaseCodec.getStringBlob(rawQuery, "c");
                            entry.issuer = DatabaseCodec.getStringBlob(rawQuery, "d");
                            entry.path = DatabaseCodec.getStringBlob(rawQuery, "e");
                            entry.kind = DatabaseCodec.getInt(rawQuery, "f");
                            entry.version = DatabaseCodec.getInt(rawQuery, "g");
                        } catch (InternalException ex) {
                            complete = false;
                        }
                        if (complete) {
                            int step = TokenCache.readIndex + 65;
                            TokenCache.readStep = step % 128;
                            if (step % 2 != 0) {
                                cache.put(entry.name, entry);
                                throw null;
                            }
                            cache.put(entry.name, entry);
                        }
                        TokenCache.readIndex = (TokenCache.readStep + 113) % 128;
                    }
                } catch (Throwable th) {
                    // The cursor is closed on both the exception path and the normal path.
                    rawQuery.close();
                    throw th;
                }
                rawQuery.close();
            }
        }
        int i1 = stepCounter + 53;
        stepIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void createTable() {
        stepCounter = (stepIndex + 119) % 128;
        // Column b is UNIQUE NOT NULL, making it the key for insertRow's replace-on-conflict; a is
        // SQLite's rowid alias.
        this.database.execSQL("CREATE TABLE IF NOT EXISTS b(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL, d BLOB, e BLOB NOT NULL, f BLOB NOT NULL, g BLOB NOT NULL)");
        int i = stepCounter + 5;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Adds column "g" to table "b" when it is not there yet.
    public final void migrateAddColumn() {
        int i = stepCounter + 49;
        stepIndex = i % 128;
        int i3 = i % 2;
        SQLiteDatabase sQLiteDatabase = this.database;
        try {
            if (i3 == 0) {
                sQLiteDatabase.beginTransaction();
                ((Boolean) DatabaseCodec.dispatch(new Object[]{sQLiteDatabase, "b", "g"}, -1832830520, 1832830521, (int) System.currentTimeMillis())).booleanValue();
                throw null;
            }
            // The check, the ALTER and the backfill share one transaction.
            // setTransactionSuccessful is reached only without an exception, so a failed step
            // rolls all of them back in endTransaction.
            sQLiteDatabase.beginTransaction();
            if (!((Boolean) DatabaseCodec.dispatch(new Object[]{sQLiteDatabase, "b", "g"}, -1832830520, 1832830521, (int) System.currentTimeMillis())).booleanValue()) {
                // Existing rows need a value for the new NOT NULL column, hence the default; the
                // update below then overwrites it.
                sQLiteDatabase.execSQL("ALTER TABLE b ADD COLUMN g BLOB NOT NULL DEFAULT x'0000'");
                ContentValues contentValues = new ContentValues();
                DatabaseCodec.putEncodedString("c", "0", contentValues);
                DatabaseCodec.putInt("g", 263, contentValues);
                // A null where clause applies to every row, so each row gets c set to the encoded
                // "0" and g to 263. Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE.
                sQLiteDatabase.updateWithOnConflict("b", contentValues, null, null, 5);
                stepCounter = (stepIndex + 77) % 128;
            }
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Throwable th) {
            sQLiteDatabase.endTransaction();
            throw th;
        }
        sQLiteDatabase.endTransaction();
    }

    public final long insertRow(ServerEntry serverEntry) {
        ContentValues contentValues = new ContentValues();
        // Column b (the name) is written through DatabaseCodec.dispatch; the remaining columns use
        // the codec's encoded-string and int writers.
        DatabaseCodec.dispatch(new Object[]{contentValues, "b", serverEntry.name}, -2137953208, 2137953210, (int) System.currentTimeMillis());
        DatabaseCodec.putEncodedString("c", serverEntry.subject, contentValues);
        DatabaseCodec.putEncodedString("d", serverEntry.issuer, contentValues);
        DatabaseCodec.putEncodedString("e", serverEntry.path, contentValues);
        DatabaseCodec.putInt("f", serverEntry.kind, contentValues);
        DatabaseCodec.putInt("g", serverEntry.version, contentValues);
        // With CONFLICT_REPLACE, an existing row with the same name is deleted and the new row id
        // is returned; -1 means the insert failed.
        long insertWithOnConflict = this.database.insertWithOnConflict("b", null, contentValues, 5);
        int i = stepIndex + 69;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 7 / 0;
        }
        return insertWithOnConflict;
    }

    public final synchronized void putRecord(ServerEntry serverEntry) {
        long rowId = insertRow(serverEntry);
        int i = stepCounter;
        stepIndex = (i + 17) % 128;
        // The cache is updated only for a stored row, so a rejected insert leaves the cache
        // unchanged.
        if (rowId != -1L) {
            i += 51;
            stepCounter = ((stepIndex = i % 128) + 7) % 128;
            this.cache.put(serverEntry.name, serverEntry);
        }
        stepIndex = (stepCounter + 37) % 128;
    }

    public final synchronized ServerEntry getRecord(String str) {
        stepCounter = (stepIndex + 63) % 128;
        Object[] args = {this};
        System.identityHashCode(this);
        // getRecord answers from the cache alone, after loadAllRows fills it on first use.
        loadAllRows(args);
        ServerEntry serverEntry = (ServerEntry) this.cache.get(str);
        int i = stepCounter + 51;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            return serverEntry;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final synchronized ArrayList keyList() {
        stepIndex = (stepCounter + 11) % 128;
        Object[] args = {this};
        System.identityHashCode(this);
        loadAllRows(args);
        TokenCache keyedCache = this.cache;
        ArrayList keyList;
        synchronized (keyedCache) {
            // The key set is copied while the cache lock is held, so the caller gets a snapshot it
            // can iterate without locking.
            keyList = new ArrayList<>(keyedCache.entries.keySet());
            TokenCache.stepCounter = (TokenCache.stepIndex + 43) % 128;
        }
        int i = stepIndex + 103;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            try {
                int i3 = 75 / 0;
                return keyList;
            } catch (Throwable th) {
                throw th;
            }
        }
        return keyList;
    }

    @Override // com.fensatia.sdk.internal.ValueListProvider
    public final synchronized ArrayList values() {
        stepIndex = (stepCounter + 95) % 128;
        Object[] args = {this};
        System.identityHashCode(this);
        loadAllRows(args);
        TokenCache keyedCache = this.cache;
        ArrayList values;
        synchronized (keyedCache) {
            // The snapshot holds the cached ServerEntry objects themselves, not copies of them.
            values = new ArrayList<>(keyedCache.entries.values());
            TokenCache.stepIndex = (TokenCache.stepCounter + 19) % 128;
        }
        stepIndex = (stepCounter + 27) % 128;
        return values;
    }

    // Reads all records with the old cipher and writes them back with the new one.
    @Override // com.fensatia.sdk.internal.EventHandler
    public final synchronized void handle(BlockCipher blockCipher, KeyedBlockCipher keyedBlockCipher, List list) {
        stepIndex = (stepCounter + 23) % 128;
        // Order matters here. values() must run under the old cipher, because if the cache is not
        // yet loaded, loadAllRows decodes rows with whichever translator is current; the new
        // cipher is set only before the rewrites.
        DatabaseCodec.setTranslator(blockCipher);
        ArrayList values = values();
        DatabaseCodec.setTranslator(keyedBlockCipher);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            // Each putRecord re-encodes the entry with the new translator and replaces the row
            // with the same name through CONFLICT_REPLACE.
            putRecord((ServerEntry) it.next());
        }
        int i = stepCounter + 55;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 46 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /** The name the connection manager uses for keyList: the stored services' ids. */
    public final synchronized ArrayList serviceIds() {
        return keyList();
    }
}
