package app.entity;

import android.database.sqlite.SQLiteException;

import app.identity3.IdentityInitializer;

import androidx.room.RoomDatabase;

public final class DatabaseProvider {
    public final IdentityInitializer factory;

    /**
     * Volatile so that reads outside the lock still see the most recently stored handle.
     */
    public volatile RoomDatabase database;

    public DatabaseProvider(IdentityInitializer identityInitializer) {
        database = null;
        factory = identityInitializer;
    }

    // Returns the cached database, creating a new one when none exists or the cached one is no longer open.
    public final synchronized RoomDatabase getDatabase() {
        // Synchronized so that concurrent callers share one replacement instead of each invoking
        // the factory and overwriting each other's handle.
        RoomDatabase databaseHandle;
        databaseHandle = this.database;
        if (databaseHandle != null) {
            boolean open = false;
            try {
                open = databaseHandle.getOpenHelper().getWritableDatabase().isOpen();
            } catch (IllegalStateException | SQLiteException unused) {
                // a database that cannot be opened counts as closed
            }
            if (!open) {
                databaseHandle = (RoomDatabase) factory.invoke();
                this.database = databaseHandle;
            }
        } else {
            databaseHandle = (RoomDatabase) factory.invoke();
            this.database = databaseHandle;
        }
        return databaseHandle;
    }
}
