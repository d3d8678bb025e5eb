/*
 * Forwards each bind, execute and close call unchanged to the platform statement it wraps, so SQL
 * compiled through SQLiteDatabase.compileStatement runs on the platform SQLite.
 */
package net.sqlcipher.database;

/** Device stand-in for SQLCipher's compiled statement (see SQLiteDatabase): the platform's. */
public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Bind indices start at 1, as in SQLite.
     */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void execute() {
        statement.execute();
    }

    /**
     * Returns the new row's id, or -1 when the platform insert fails.
     */
    public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Returns how many rows the statement changed.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
