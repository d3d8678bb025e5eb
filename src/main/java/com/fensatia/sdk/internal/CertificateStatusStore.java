/*
 * Keeps a SQLite table of status rows keyed by a message type code and two strings, each stored as
 * the Base64Codec text of its UTF-8 bytes. The constructor vacuums the database and creates the
 * table if it is absent, so it has run before any lookup. saveStatus writes a row, findStatus
 * reads that row's b column back as a ReadStatus, and removeStatus deletes a row only after
 * findStatus confirms that one exists. All three encode the strings the same way, so a pair saved
 * by one method is matched by the others.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import app.readstatus.ReadStatus;

public final class CertificateStatusStore implements CertificateStore {
    public final SQLiteDatabase database;

    public CertificateStatusStore(SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkNotNullParameter(sQLiteDatabase, "");
        this.database = sQLiteDatabase;
        sQLiteDatabase.execSQL("\n            VACUUM\n        ");
        // UNIQUE(d, e) ON CONFLICT REPLACE keeps one row per pair of encoded strings across all
        // message codes. Saving the same pair under another code replaces the earlier row, and
        // findStatus with the old code then returns null.
        sQLiteDatabase.execSQL("\n            CREATE TABLE IF NOT EXISTS \"a\" (\n                \"a\" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n                \"b\" INTEGER NOT NULL DEFAULT 0,\n                \"c\" INTEGER NOT NULL,\n                \"d\" TEXT NOT NULL,\n                \"e\" TEXT NOT NULL,\n                UNIQUE(d, e) ON CONFLICT REPLACE\n            )\n        ");
    }

    public final ReadStatus findStatus(MessageType2 messageType2, String str, String type) {
        Intrinsics.checkNotNullParameter(type, "");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        byte[] bytes2 = type.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "");
        Cursor rawQuery = this.database.rawQuery("\n            SELECT \n            b \n            FROM a \n            WHERE c = ? \n            AND d = ? \n            AND e = ? \n        ", new String[]{String.valueOf(messageType2.getCode()), Base64Codec.encodeToString(0, bytes), Base64Codec.encodeToString(0,
                bytes2)});
        ReadStatus cacheEntry;
        try {
            // No row gives null. A stored b that matches no ReadStatus gives UNKNOWN, so a missing
            // entry and an unrecognized one stay distinct.
            if (rawQuery.getCount() <= 0) {
                cacheEntry = null;
            } else {
                rawQuery.moveToFirst();
                // Each ReadStatus is checked in declaration order, and the first whose value
                // equals the stored integer is returned.
                Integer valueOf = rawQuery.getInt(0);
                ReadStatus[] values = ReadStatus.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        cacheEntry = ReadStatus.UNKNOWN;
                        break;
                    }
                    ReadStatus cacheEntry2 = values[i];
                    if (valueOf.equals(cacheEntry2.value)) {
                        cacheEntry = cacheEntry2;
                        break;
                    }
                    i++;
                }
            }
        } catch (Throwable th) {
            // The cursor is closed on this failure path and also on the normal path below.
            CloseableKt.closeFinally(rawQuery, th);
            throw th;
        }
        CloseableKt.closeFinally(rawQuery, null);
        return cacheEntry;
    }

    public final void saveStatus(MessageType2 messageType2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "");
        ContentValues contentValues = new ContentValues();
        // b is always written as 0, so findStatus returns the ReadStatus whose value is 0, or
        // UNKNOWN.
        contentValues.put("b", 0);
        contentValues.put("c", Integer.valueOf(messageType2.getCode()));
        Charset charset = Charsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        contentValues.put("d", Base64Codec.encodeToString(0, bytes));
        byte[] bytes2 = str2.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "");
        contentValues.put("e", Base64Codec.encodeToString(0, bytes2));
        // insert is subject to the table's conflict rule, so a repeated d and e replaces the
        // earlier row instead of adding a second one.
        this.database.insert("a", null, contentValues);
    }

    public final void removeStatus(MessageType2 messageType2, String str, String str2) {
        Intrinsics.checkNotNullParameter(messageType2, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // The lookup uses the same three keys as the delete, so the delete runs only when a
        // matching row exists.
        if (findStatus(messageType2, str, str2) != null) {
            this.database.delete("a", "\n            c = ? \n            AND d = ? \n            AND e = ? \n        ", new String[]{String.valueOf(messageType2.getCode()), Base64Codec.encodeToString(0, str.getBytes(Charsets.UTF_8)), Base64Codec.encodeToString(0, str2.getBytes(Charsets.UTF_8))});
        }
    }

}
