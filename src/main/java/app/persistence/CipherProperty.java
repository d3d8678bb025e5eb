/*
 * Acts as a requery Property that reads and writes TransactionEntity.typeValue, and as a SQLCipher
 * hook that migrates an older encrypted database once its key is applied. Its profile installer
 * result and diagnostic callbacks ignore every call.
 */
package app.persistence;

import android.graphics.Bitmap;

import app.network.monitor.SessionManager;
import androidx.profileinstaller.ProfileInstaller;

import io.requery.proxy.Property;

import java.io.Serializable;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public final class CipherProperty implements Property, SQLiteDatabaseHook, SessionManager, ProfileInstaller.DiagnosticsCallback {
    /**
     * Halves both sides with integer division, so 101x51 becomes 50x25, and scales without
     * filtering.
     */
    public static Bitmap scaleToHalf(CipherProperty property, Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
        return scaled;
    }

    @Override
    public void onResultReceived(int code, Object data) {}

    @Override
    public void onDiagnosticReceived(int code, Object data) {}

    @Override
    public Object get(Object entity) {
        return ((TransactionEntity) entity).typeValue;
    }

    /**
     * Runs after the key is set, which cipher_migrate needs to upgrade the database; a null
     * database is skipped.
     */
    @Override
    public void postKey(SQLiteDatabase database) {
        if (database != null) {
            database.rawExecSQL("PRAGMA cipher_migrate");
        }
    }

    @Override
    public void preKey(SQLiteDatabase database) {}

    @Override
    public void set(Object entity, Object value) {
        ((TransactionEntity) entity).typeValue = (String) value;
    }
}
