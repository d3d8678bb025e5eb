/*
 * Stores TransportState records in an SQLite table a, one row per unique text identifier in column
 * b, with DatabaseCodec encoding each field into its own blob column. The constructor creates the
 * table and, inside a transaction, adds and fills column m when a dispatched check returns false.
 * findRecord reads a row back in the field order storeRecord writes it, and findCollection wraps
 * the result in an OtpGenerator. handle reloads and rewrites a list of records between two cipher
 * validations. The static counters flowState and flowCounter are shared by all instances.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryDatabase implements ObjectStore, EventHandler {
    /**
     * Both counters are static, so every instance and every method call moves the same pair, and
     * each update is taken modulo 128, keeping both in 0..127.
     */
    public static int flowState;
    public static int flowCounter = 1;
    public final SQLiteDatabase database;

    public EntryDatabase(SQLiteDatabase database) {
        this.database = database;
        // With the initial flowCounter of 1, this sets flowState to 28, and the next two lines set
        // flowCounter to 29.
        flowState = (flowCounter + 27) % 128;
        System.identityHashCode(this);
        int next = flowState + 1;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            this.database.execSQL("CREATE TABLE IF NOT EXISTS a(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB, d BLOB, e BLOB, f BLOB, g BLOB,h BLOB, i BLOB,j BLOB,k BLOB,l BLOB,m BLOB)");
            throw null;
        }
        // Column b holds the identifier that findRecord matches on, and its UNIQUE constraint is
        // what lets conflict algorithm 5 in storeRecord replace an existing row instead of adding
        // a second one.
        this.database.execSQL("CREATE TABLE IF NOT EXISTS a(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB, d BLOB, e BLOB, f BLOB, g BLOB,h BLOB, i BLOB,j BLOB,k BLOB,l BLOB,m BLOB)");
        flowCounter = (flowState + 61) % 128;
        try {
            // The check, the ALTER TABLE and the fill run as one transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // all of them back.
            database.beginTransaction();
            // Adds column m and fills it when the dispatched check returns false
            if (!(Boolean) DatabaseCodec.dispatch(new Object[]{database, "", ""}, -1832830520, 1832830521,
                    (int) System.currentTimeMillis())) {
                database.execSQL("ALTER TABLE a ADD COLUMN m BLOB");
                ContentValues values = new ContentValues();
                DatabaseCodec.putEmptyBlob(values, "", 0L);
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, and with a null where
                // clause the update touches every row, so each existing row gets a value in the
                // new column.
                database.updateWithOnConflict("", values, null, null, 5);
                flowCounter = (flowState + 105) % 128;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int after = flowCounter + 21;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final TransportState findRecord(String identifier) {
        // The encoded identifier is placed between single quotes and no bind arguments are passed;
        // because b is UNIQUE, at most one row can match and only the first is read.
        String query = new StringBuilder("SELECT * FROM a WHERE b = '").append(DatabaseCodec.encodeString(identifier)).append("'").toString();
        Cursor cursor = this.database.rawQuery(query, null);
        // When no row matches, the record is returned as the TransportState(0) constructor built
        // it, so callers always get an object and never null.
        TransportState record = new TransportState(0);
        try {
            if (cursor.moveToFirst()) {
                flowCounter = (flowState + 71) % 128;
                // Input and output both come from the same dispatched call with identical
                // arguments, so which column each one reads is decided inside DatabaseCodec.
                record.input = (byte[]) DatabaseCodec.dispatch(new Object[]{cursor, ""}, 572190249, -572190249, (int) System.currentTimeMillis());
                record.output = (byte[]) DatabaseCodec.dispatch(new Object[]{cursor, ""}, 572190249, -572190249, (int) System.currentTimeMillis());
                record.done = DatabaseCodec.getBoolean(cursor);
                record.timestamp = DatabaseCodec.getLong(cursor, "");
                record.tag = DatabaseCodec.getStringBlob(cursor, "");
                record.type = DatabaseCodec.getByte(cursor);
                record.amount = DatabaseCodec.getInt(cursor, "");
                record.expiry = DatabaseCodec.getLong(cursor, "");
                record.count = DatabaseCodec.getInt(cursor, "");
                record.index = DatabaseCodec.getInt(cursor, "");
                record.deadline = DatabaseCodec.getLong(cursor, "");
            }
        } finally {
            // Closing in finally releases the cursor even when one of the codec reads throws.
            cursor.close();
        }
        int next = flowState + 91;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return record;
    }

    @Override
    public final OtpGenerator findCollection(String identifier) {
        // The lookup runs even when no row exists, so the generator may wrap a default record; the
        // dispatcher is built with the argument 6.
        MessageDispatcher dispatcher = new MessageDispatcher(this.findRecord(identifier), 6);
        OtpGenerator generator = new OtpGenerator(dispatcher);
        flowCounter = (flowState + 63) % 128;
        return generator;
    }

    @Override
    public final void storeRecord(String id, TransportState record) {
        // Fields are added in the same order findRecord reads them back, input first and deadline
        // last.
        ContentValues values = new ContentValues();
        DatabaseCodec.dispatch(new Object[]{values, "", id}, -2137953208, 2137953210, (int) System.currentTimeMillis());
        DatabaseCodec.putEncoded(values, "", record.input);
        DatabaseCodec.putEncoded(values, "", record.output);
        int done;
        if (record.done) {
            DatabaseCodec.flowCounter = (DatabaseCodec.flowState + 71) % 128;
            done = 1;
        } else {
            done = 0;
        }
        byte doneByte = (byte) done;
        DatabaseCodec.putEncoded(values, "", new byte[]{doneByte});
        int next = DatabaseCodec.flowState + 61;
        DatabaseCodec.flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 70 / 0;
        }
        DatabaseCodec.putEmptyBlob(values, "", record.timestamp);
        DatabaseCodec.putEncodedString("", record.tag, values);

        byte type = record.type;
        DatabaseCodec.flowCounter = (DatabaseCodec.flowState + 73) % 128;
        DatabaseCodec.putEncoded(values, "", new byte[]{type});
        int nextType = DatabaseCodec.flowCounter + 47;
        DatabaseCodec.flowState = nextType % 128;
        if (nextType % 2 != 0) {
            int trap = 2 / 0;
        }

        DatabaseCodec.putInt("", record.amount, values);
        DatabaseCodec.putEmptyBlob(values, "", record.expiry);
        DatabaseCodec.putInt("", record.count, values);
        DatabaseCodec.putInt("", record.index, values);
        DatabaseCodec.putEmptyBlob(values, "", record.deadline);
        // Conflict algorithm 5 is CONFLICT_REPLACE, so when a row with the same unique b exists it
        // is removed and this one inserted, and storing twice under one id leaves a single row.
        this.database.insertWithOnConflict("", null, values, 5);
        int after = EntryDatabase.flowState + 15;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void handle(BlockCipher cipher, KeyedBlockCipher keyedCipher, List ids) {
        DatabaseCodec.validate(cipher);
        // Every record is read before keyedCipher is validated and before any is written back;
        // duplicate ids collapse into one map entry, and HashMap gives no fixed order for the
        // writes.
        HashMap records = new HashMap();
        Iterator idIterator = ids.iterator();

        while (idIterator.hasNext()) {
            int next = flowState + 95;
            flowCounter = next % 128;
            String id = (String) idIterator.next();
            records.put(id, this.findRecord(id));
            if (next % 2 == 0) {
                throw null;
            }
        }

        DatabaseCodec.validate(keyedCipher);
        Iterator entryIterator = records.entrySet().iterator();
        flowCounter = (flowState + 97) % 128;

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            this.storeRecord((String) entry.getKey(), (TransportState) entry.getValue());
        }
    }
}
