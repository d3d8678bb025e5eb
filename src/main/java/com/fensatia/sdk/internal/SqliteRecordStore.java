/*
 * Stores ConfigHash values in an SQLite table keyed by service id and hash-type code. The
 * constructor creates the table if it is missing, setListener inserts a row, lookup reads the
 * value column for a service and type pair, and save deletes that pair's row when lookup finds
 * one. The UNIQUE(b, c) ON CONFLICT REPLACE clause makes a second insert for the same pair replace
 * the earlier row instead of failing.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class SqliteRecordStore implements Store2 {
    // Branch counters that vary the control flow.
    public static int flowSeed;
    public static int flowStep = 7 % 128;
    /**
     * Caller-supplied handle; the constructor runs CREATE TABLE on it, so it must already be open
     * and writable.
     */
    public final SQLiteDatabase database;

    public SqliteRecordStore(SQLiteDatabase database) {
        this.database = database;
        int next = flowStep + 37;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            database.execSQL("\n            CREATE TABLE IF NOT EXISTS \"j\" (\n                \"a\" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n                \"b\" TEXT NOT NULL,\n                \"c\" TEXT NOT NULL,\n                \"d\" TEXT NOT NULL,\n                UNIQUE(b, c) ON CONFLICT REPLACE\n            )\n        ");
            throw null;
        }
        // Columns: a is an autoincrement id, b the service id, c the hash-type code and d the hash
        // value, all text columns being NOT NULL.
        database.execSQL("\n            CREATE TABLE IF NOT EXISTS \"j\" (\n                \"a\" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n                \"b\" TEXT NOT NULL,\n                \"c\" TEXT NOT NULL,\n                \"d\" TEXT NOT NULL,\n                UNIQUE(b, c) ON CONFLICT REPLACE\n            )\n        ");
        flowStep = (flowSeed + 31) % 128;
    }

    @Override
    public final void setListener(ConfigHash configHash) {
        int next = flowStep + 117;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int length = configHash.getHashValue().length();
            int unused = 29 / 0;
            if (length == 0) {
                flowStep = (flowSeed + 83) % 128;
                return;
            }
        } else if (configHash.getHashValue().length() == 0) {
            flowStep = (flowSeed + 83) % 128;
            return;
        }
        ContentValues contentValues = new ContentValues();
        // Column values are written through DatabaseCodec.putStringValue, while lookup and save
        // encode their WHERE arguments before matching against b and c.
        DatabaseCodec.putStringValue("b", configHash.getServiceId(), contentValues);
        DatabaseCodec.putStringValue("c", String.valueOf(configHash.getHashType().getCode()), contentValues);
        DatabaseCodec.putStringValue("d", configHash.getHashValue(), contentValues);
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and the
        // result is not checked here.
        database.insert("j", null, contentValues);
    }

    @Override
    public final ConfigHash lookup(String serviceId, HashType hashType) {
        String[] args = new String[2];
        Charset charset = Charsets.UTF_8;
        byte[] idBytes = serviceId.getBytes(charset);
        // The query arguments are the service id and the decimal hash-type code, each as UTF-8
        // bytes passed through Base64Codec.
        args[0] = Base64Codec.encodeToString(0, idBytes);
        byte[] codeBytes = String.valueOf(hashType.getCode()).getBytes(charset);
        args[1] = Base64Codec.encodeToString(0, codeBytes);
        Cursor rawQuery = this.database.rawQuery("\n            SELECT\n                d\n            FROM j\n            WHERE b = ? AND c = ?\n        ",
                args);
        ConfigHash configHash;
        try {
            // Only the first row's d is read; the unique (b, c) pair allows at most one match.
            if (rawQuery.getCount() > 0) {
                rawQuery.moveToFirst();
                String string = DatabaseCodec.getString(rawQuery, "d");
                configHash = new ConfigHash(hashType, serviceId, string);
            } else {
                configHash = null;
            }
        } catch (Throwable th) {
            // The cursor is closed on both paths, by closeFinally with the thrown error on failure
            // and with null after success.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(rawQuery, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(rawQuery, null);
        flowSeed = (flowStep + 37) % 128;
        return configHash;
    }

    @Override
    public final void save(String serviceId, HashType hashType) {
        int next = flowStep + 77;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            lookup(serviceId, hashType);
            throw null;
        }
        // A row is deleted only when one exists, and an unknown pair leaves the table unchanged.
        if (lookup(serviceId, hashType) != null) {
            String[] args = {DatabaseCodec.encodeString(serviceId), DatabaseCodec.encodeString(String.valueOf(hashType.getCode()))};
            database.delete("j", "\n            b = ? AND c = ?\n        ", args);
        }
        flowStep = (flowSeed + 57) % 128;
    }
}
