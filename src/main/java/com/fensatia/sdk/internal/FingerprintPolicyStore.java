package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Keeps one biometric mode in SQLite table f as an integer code in column b, and converts between
 * that code and BiometricMode by matching mode.value. loadPolicy reads the first row; savePolicy
 * updates the existing rows or inserts one. handle rewrites the stored mode under a new codec: it
 * reads while translator is installed on DatabaseCodec, then installs cipher before writing, so
 * the order of those calls matters.
 */
public final class FingerprintPolicyStore implements MarkerInterface2, EventHandler {
    public static int policySeq = 1;
    public static int policyState = 0;
    public final SQLiteDatabase database;

    public FingerprintPolicyStore(SQLiteDatabase database) {
        this.database = database;
        // Column a is an INTEGER PRIMARY KEY and is never set here, so SQLite assigns it on
        // insert.
        database.execSQL("CREATE TABLE IF NOT EXISTS f(a INTEGER PRIMARY KEY, b BLOB NOT NULL)");
    }

    /**
     * Returns FINGERPRINT_ONLY when the table is empty or a stored value cannot be decoded (InternalException). A stored code
     * matching no mode throws IllegalArgumentException instead.
     */
    public final app.session4.BiometricMode loadPolicy() {
        int seq = policySeq + 19;
        policyState = seq % 128;
        app.session4.BiometricMode ret = app.session4.BiometricMode.FINGERPRINT_ONLY;
        // Only the first row is read; any further rows are ignored.
        Cursor cursor = database.rawQuery("SELECT * FROM f", null);
        try {
            if (seq % 2 != 0) {
                cursor.moveToFirst();
                throw null;
            }
            if (cursor.moveToFirst()) {
                int step = policySeq + 113;
                policyState = step % 128;
                int code = DatabaseCodec.getInt(cursor, "b");
                boolean exists = false;
                // Linear scan over every mode; the first one whose value equals the stored code is
                // returned.
                for (app.session4.BiometricMode mode : app.session4.BiometricMode.values()) {
                    if (mode.value == code) {
                        if (step % 2 != 0) {
                            int i = 41 / 0;
                        }
                        ret = mode;
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    throw new IllegalArgumentException("Invalid fingerprint policy code");
                }
            }
            policySeq = (policyState + 79) % 128;
            return ret;
        } catch (InternalException e) {
            // storage failure: report it and fall back to the default policy
            policySeq = (policyState + 51) % 128;
            ConnectionManager.getInstance();
            SessionFactory.getSharedInstance().onStorageError();
            policyState = (policySeq + 103) % 128;
            return ret;
        } finally {
            // The cursor is closed on every exit, including the fallback return and the
            // IllegalArgumentException.
            cursor.close();
        }
    }

    /**
     * Takes {store, mode} in an Object array. The row count decides between update and insert,
     * which keeps the table to a single row when it starts empty.
     */
    public static void savePolicy(Object[] args) {
        FingerprintPolicyStore store = (FingerprintPolicyStore) args[0];
        app.session4.BiometricMode mode = (app.session4.BiometricMode) args[1];
        ContentValues values = new ContentValues();
        DatabaseCodec.putInt("b", mode.value, values);
        boolean hasRow = false;
        Cursor cursor = store.database.rawQuery("SELECT * FROM f", null);
        int count = cursor.getCount();
        cursor.close();
        if (count != 0) {
            int step = policySeq + 37;
            policyState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            hasRow = true;
        }

        if (hasRow) {
            policyState = (policySeq + 65) % 128;
            // A null where clause updates every row in f, so all stored rows take the new code.
            store.database.updateWithOnConflict("f", values, null, null, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            store.database.insertWithOnConflict("f", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            policyState = (policySeq + 87) % 128;
        }

    }

    @Override
    public final void handle(BlockCipher translator, KeyedBlockCipher cipher, List migrations) {
        policyState = (policySeq + 81) % 128;
        Object[] args;
        if (policyState % 2 != 0) {
            DatabaseCodec.setTranslator(translator);
            args = new Object[]{this, this.loadPolicy()};
            DatabaseCodec.setTranslator(cipher);
            System.identityHashCode(this);
            savePolicy(args);
            int i = 52 / 0;
        } else {
            // The mode is read while translator is installed and written after cipher is
            // installed; swapping these steps would read and write with the same codec.
            DatabaseCodec.setTranslator(translator);
            args = new Object[]{this, this.loadPolicy()};
            DatabaseCodec.setTranslator(cipher);
            System.identityHashCode(this);
            savePolicy(args);
        }

    }

    /** The stored biometric mode, as loadPolicy() reads it. */
    public final app.session4.BiometricMode getMode() {
        return loadPolicy();
    }
}
