package net.sqlcipher.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.List;
import java.util.Locale;

import android.content.Context;

import java.io.File;

/**
 * Device stand-in for SQLCipher's database (on the test class path, ahead of the AAR, whose native
 * library is built for Android only): the platform SQLite that Robolectric runs, unencrypted; the
 * password is not used. As SQLCipher's, it is Room's SupportSQLiteDatabase (SQLCipher's SupportHelper
 * hands it to Room): those calls go to androidx's framework wrapper of the same database.
 */
public class SQLiteDatabase implements SupportSQLiteDatabase {
    /** Cursor factory of SQLCipher's API; the stand-in's queries use the platform's cursors. */
    public interface CursorFactory {
        net.sqlcipher.Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery query);
    }

    final android.database.sqlite.SQLiteDatabase db;
    private final FrameworkSQLiteDatabase support;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
        this.support = new FrameworkSQLiteDatabase(db);
    }

    public static synchronized void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory) {
        new File(path).getAbsoluteFile().getParentFile().mkdirs();
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] args) {
        return new Cursor(db.rawQuery(sql, args));
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    public void close() {
        db.close();
    }

    public void beginTransactionNonExclusive() { support.beginTransactionNonExclusive(); }
    public void beginTransactionWithListener(SQLiteTransactionListener l) { support.beginTransactionWithListener(l); }
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener l) { support.beginTransactionWithListenerNonExclusive(l); }
    public boolean isDbLockedByCurrentThread() { return support.isDbLockedByCurrentThread(); }
    public boolean yieldIfContendedSafely() { return support.yieldIfContendedSafely(); }
    public boolean yieldIfContendedSafely(long sleep) { return support.yieldIfContendedSafely(sleep); }
    public long getMaximumSize() { return support.getMaximumSize(); }
    public long setMaximumSize(long size) { return db.setMaximumSize(size); }
    public long getPageSize() { return support.getPageSize(); }
    public void setPageSize(long size) { support.setPageSize(size); }
    public android.database.Cursor query(String sql) { return support.query(sql); }
    public android.database.Cursor query(String sql, Object[] args) { return support.query(sql, args); }
    public android.database.Cursor query(SupportSQLiteQuery q) { return support.query(q); }
    public android.database.Cursor query(SupportSQLiteQuery q, CancellationSignal signal) { return support.query(q, signal); }
    public long insert(String table, int conflict, ContentValues values) { return support.insert(table, conflict, values); }
    public int delete(String table, String where, Object[] args) { return support.delete(table, where, args); }
    public int update(String table, int conflict, ContentValues values, String where, Object[] args) { return support.update(table, conflict, values, where, args); }
    public boolean needUpgrade(int version) { return support.needUpgrade(version); }
    public String getPath() { return support.getPath(); }
    public void setLocale(Locale locale) { support.setLocale(locale); }
    public void setMaxSqlCacheSize(int size) { support.setMaxSqlCacheSize(size); }
    public void setForeignKeyConstraintsEnabled(boolean enabled) { support.setForeignKeyConstraintsEnabled(enabled); }
    public boolean enableWriteAheadLogging() { return support.enableWriteAheadLogging(); }
    public void disableWriteAheadLogging() { support.disableWriteAheadLogging(); }
    public boolean isWriteAheadLoggingEnabled() { return support.isWriteAheadLoggingEnabled(); }
    public List<Pair<String, String>> getAttachedDbs() { return support.getAttachedDbs(); }
    public boolean isDatabaseIntegrityOk() { return support.isDatabaseIntegrityOk(); }

    /** A platform cursor under SQLCipher's cursor type. */
    static final class Cursor extends android.database.CursorWrapper implements net.sqlcipher.Cursor {
        Cursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
