/*
 * Exercises the SDK's codecs and SQLite-backed stores on Robolectric's in-memory databases:
 * unpadded Base64, a blob store and its reader, a token store's table, and a long stored through
 * DatabaseCodec. The tests that swap DatabaseCodec's static translator put the earlier one back in
 * a finally block, so later tests see it unchanged.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecStorageTest {

    @Test
    public void jwtPartsCarryNoPadding() {
        // Standard Base64 of the two bytes "ab" is "YWI=" and of "a" is "YQ=="; the encoder must
        // drop the trailing '=' padding in both cases.
        assertEquals("YWI", new String(Base64Codec.encode("ab".getBytes())));
        assertEquals("YQ", new String(Base64Codec.encode("a".getBytes())));
    }

    @Test
    public void blobTableReaderListsStoredIds() throws Exception {
        SqliteBlobStore store = new SqliteBlobStore(SQLiteDatabase.create(null), "blobs", null);
        // readInto returns the id of the row it stores, and the reader opened afterwards must
        // report that same id.
        int id = store.readInto(2, new byte[] {1, 2});
        StatusProvider reader = store.openReader();
        assertTrue(reader.isReady());
        assertEquals(id, reader.getStatus());
    }

    @Test
    public void tokenStoreWritesAndReadsItsOwnTable() {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        // A fresh database holds no entry for any key, so the lookup answers null.
        assertNull(new SqlTokenStore(database, 0).findByKey("n"));
        BlockCipher previous = DatabaseCodec.translator;
        DatabaseCodec.setTranslator(new IvPrefixedCipher(new byte[16]));
        try {
            new SqlTokenStore(database, 1).write("n", new byte[] {1});
            // The single write must add exactly one row to table "g".
            assertEquals(1, DatabaseUtils.queryNumEntries(database, "g"));
        } finally {
            DatabaseCodec.setTranslator(previous);
        }
    }

    @Test
    public void storedLongReadsBack() {
        BlockCipher previous = DatabaseCodec.translator;
        DatabaseCodec.setTranslator(new IvPrefixedCipher(new byte[16]));
        try {
            ContentValues values = new ContentValues();
            DatabaseCodec.putLong(values, "t", 0x0102030405060708L);
            MatrixCursor cursor = new MatrixCursor(new String[] {"t"});
            cursor.addRow(new Object[] {values.getAsByteArray("t")});
            cursor.moveToFirst();
            assertEquals(0x0102030405060708L, DatabaseCodec.readLong(cursor, "t"));
        } finally {
            DatabaseCodec.setTranslator(previous);
        }
    }
}
