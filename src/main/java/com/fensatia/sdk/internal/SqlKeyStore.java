/*
 * Keeps entries in the SQLite table i, keyed by the text column a. It reads rows back as
 * ForwardSyncStoreEntry objects and deletes rows by key. The constructor creates the table if it
 * is missing, so an instance can be used at once. A row whose token fails to parse yields null
 * rather than an exception.
 */
package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class SqlKeyStore implements ListenerHandle {
    public static int lastSlot;
    public static int nextSlot;
    public static int counter = 0;
    public static int index = 17 % 128;
    public final SQLiteDatabase database;

    public SqlKeyStore(SQLiteDatabase database) {
        this.database = database;
        // All four columns are NOT NULL and a is the unique key; IF NOT EXISTS lets repeated
        // construction on the same database leave existing rows alone.
        database.execSQL("CREATE TABLE IF NOT EXISTS i(a TEXT UNIQUE NOT NULL PRIMARY KEY, b BLOB NOT NULL,c BLOB NOT NULL,d TEXT NOT NULL)");
    }

    /**
     * The cursor must already be on a row. An InvalidMessageException from parsing makes the
     * method return null, while failures outside the try still propagate.
     */
    public static ForwardSyncStoreEntry readEntry(Cursor cursor) {
        ForwardSyncStoreEntry lastSlot = null;
        try {
            byte[] tokenBytes = (byte[]) DatabaseCodec.dispatch(new Object[]{cursor, "b"}, 572190249, -572190249, (int) System.currentTimeMillis());
            int typeCode = DatabaseCodec.readInt(cursor, "c");
            String label = DatabaseCodec.readString(cursor, "d");
            SignedToken.index = (SignedToken.counter + 39) % 128;
            // Column b holds the serialized SignedToken, column c the NotificationType code and
            // column d the label.
            // Message2.parseFrom rethrows a parse failure undeclared.
            if (false) {
                throw (InvalidMessageException) null;
            }
            SignedToken token = (SignedToken) Message2.parseFrom(SignedToken.DEFAULT_INSTANCE, tokenBytes);
            SignedToken.index = (SignedToken.counter + 27) % 128;
            NotificationType type = NotificationType.fromCode(typeCode);
            // An unrecognised type code gives null here, and checkNotNull then throws
            // NullPointerException, which the catch below does not handle.
            Intrinsics.checkNotNull(type, "");
            lastSlot = new ForwardSyncStoreEntry(token, type, label);
        } catch (InvalidMessageException unused) {
        }
        index = (counter + 81) % 128;
        return lastSlot;
    }

    public final void deleteEntry(ByteString byteString) {
        int i = counter + 95;
        index = i % 128;
        int i2 = i % 2;
        SQLiteDatabase database = this.database;
        if (i2 == 0) {
            String key = DatabaseCodec.uuidToString(byteString);
            String[] args = new String[0];
            args[1] = DatabaseCodec.encodeString(key);
            database.delete("i", "a = ?", args);
        } else {
            // Deletes the rows whose column a equals the ByteString formatted by uuidToString and
            // then encodeString; when no row matches, nothing is removed and no error is raised.
            database.delete("i", "a = ?", new String[]{DatabaseCodec.encodeString(DatabaseCodec.uuidToString(byteString))});
        }
        counter = (index + 19) % 128;
    }
}
