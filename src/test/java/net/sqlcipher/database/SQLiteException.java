package net.sqlcipher.database;

/** Device stand-in for SQLCipher's database error (see SQLiteDatabase), which requery's SQLCipher source catches. */
public class SQLiteException extends RuntimeException {
    public SQLiteException(String message) {
        super(message);
    }
}
