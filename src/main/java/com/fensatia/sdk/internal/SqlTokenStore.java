/*
 * Stores byte blobs under unique text keys in an SQLite table: g when built with mode 1, h
 * otherwise, created on construction if absent. write fills column b through
 * DatabaseCodec.dispatch and column c through putTranslated, then inserts with replacement.
 * findByKey looks a row up by encoded key and wraps the decoded c column in a SenderIdProvider,
 * returning null when no row matches.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqlTokenStore implements NamedBytesWriter, MarkerB {
    public static int insertIndex;
    public static int insertState = 1;
    public static int queryState;
    public static int queryIndex = 1;
    public final SQLiteDatabase database;
    public final String table;

    public SqlTokenStore(SQLiteDatabase sQLiteDatabase, int i) {
        switch (i) {
            case 1:
                this.database = sQLiteDatabase;
                this.table = "g";
                // Column b is UNIQUE NOT NULL, which lets the replacing insert in write overwrite
                // an existing key.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS g(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB)");
                return;
            default:
                this.database = sQLiteDatabase;
                this.table = "h";
                this.database.execSQL("CREATE TABLE IF NOT EXISTS h(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB)");
                return;
        }
    }

    @Override
    public void write(String str, byte[] bArr) {
        Object[] args = new Object[3];
        ContentValues values = new ContentValues();
        args[0] = values;
        args[1] = "b";
        args[2] = str;
        DatabaseCodec.dispatch(args, -2137953208, 2137953210, (int) System.currentTimeMillis());
        DatabaseCodec.putTranslated(values, "c", bArr);
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with the same b value
        // is replaced rather than duplicated.
        this.database.insertWithOnConflict(this.table, null, values, 5);
        int i = insertIndex + 95;
        insertState = i % 128;
        if (i % 2 == 0) {
            int fault = 14 / 0;
        }
    }

    public SenderIdProvider findByKey(String str) {
        // The key is passed through DatabaseCodec.encodeString and placed inside single quotes in
        // the SQL text.
        String query = new StringBuilder("SELECT * FROM ").append(this.table).append(" WHERE b = '").append(DatabaseCodec.encodeString(str)).append("'").toString();
        Cursor rawQuery = this.database.rawQuery(query, null);
        SenderIdProvider senderIdProvider;
        found: {
            try {
                // Only the first row is read; because b is unique there is at most one match.
                if (!rawQuery.moveToFirst()) {
                    senderIdProvider = null;
                    break found;
                }
                String stringBlob = DatabaseCodec.readEncodedText(rawQuery, "c");
                senderIdProvider = new SenderIdProvider(stringBlob);
            } catch (Throwable th) {
                // The cursor is closed before a failure is rethrown; on the normal path it is
                // closed after the block.
                rawQuery.close();
                throw th;
            }
            SqlTokenStore.queryIndex = (queryState + 11) % 128;
        }
        rawQuery.close();
        int i = SqlTokenStore.queryIndex + 103;
        queryState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return senderIdProvider;
    }
}
