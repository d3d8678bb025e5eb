/*
 * Opens SQLCipher databases by passing every constructor argument, including the hook and error
 * handler, unchanged to SQLiteOpenHelper; it defines no schema and no migration.
 */
package app.database3;

import android.content.Context;

import net.sqlcipher.DatabaseErrorHandler;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Empty, so a newly created database gets no tables from this helper.
     */
    @Override // net.sqlcipher.database.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    /**
     * Empty, so a version change runs no migration steps on existing data.
     */
    @Override // net.sqlcipher.database.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    public DatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i, SQLiteDatabaseHook hook, DatabaseErrorHandler handler) {
        super(context, str, cursorFactory, i, hook, handler);
    }
}
