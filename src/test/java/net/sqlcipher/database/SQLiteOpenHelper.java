/*
 * getWritableDatabase opens the database once and hands back the same instance until close. A
 * fresh open runs onConfigure, then at most one version callback inside a single transaction, then
 * onOpen. The readable getters and the char[] overloads all lead to the String
 * getWritableDatabase, and the cursor factory and hook arguments are dropped.
 */
package net.sqlcipher.database;

import android.content.Context;

/**
 * Device stand-in for SQLCipher's open helper (see SQLiteDatabase): opens the named database in
 * the app's database folder and runs the create/upgrade callbacks by its version; the password is
 * not used.
 */
public abstract class SQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final int version;
    /**
     * Null until the first get and again after close, which makes the next get reopen the
     * database.
     */
    private SQLiteDatabase database;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, SQLiteDatabaseHook hook) {
        this(context, name, factory, version);
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        // A cached database that was closed through its own close is reopened rather than
        // returned.
        if (database != null && database.isOpen()) {
            return database;
        }
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).getPath(), password, null);
        onConfigure(db);
        int current = db.getVersion();
        // For example, a stored version 0 runs onCreate, 2 against 3 runs onUpgrade(2, 3), and 5
        // against 3 runs onDowngrade, which throws by default so nothing commits.
        if (current != version) {
            db.beginTransaction();
            try {
                if (current == 0) {
                    onCreate(db);
                } else if (current > version) {
                    onDowngrade(db, current, version);
                } else {
                    onUpgrade(db, current, version);
                }
                // Setting the version inside the transaction commits it together with the
                // callback's schema changes.
                db.setVersion(version);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // onOpen runs on every fresh open, after the version commit.
        onOpen(db);
        database = db;
        return db;
    }

    public synchronized SQLiteDatabase getWritableDatabase(char[] password) {
        return getWritableDatabase(new String(password));
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        return getWritableDatabase(password);
    }

    public synchronized SQLiteDatabase getReadableDatabase(char[] password) {
        return getWritableDatabase(password);
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public String getDatabaseName() {
        return name;
    }

    public void onConfigure(SQLiteDatabase db) {
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }
}
