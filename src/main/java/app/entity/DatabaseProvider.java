package app.entity;

import android.database.sqlite.SQLiteException;

import app.identity3.IdentityInitializer;

import annotations8.DatabaseHandle;

public final class DatabaseProvider {
    public final IdentityInitializer factory;

    /**
     * Volatile so that reads outside the lock still see the most recently stored handle.
     */
    public volatile DatabaseHandle database;

    public DatabaseProvider(IdentityInitializer identityInitializer) {
        database = null;
        factory = identityInitializer;
    }

    // Returns the cached database, creating a new one when none exists or the cached one is no longer open.
    public final synchronized DatabaseHandle getDatabase() {
        // Synchronized so that concurrent callers share one replacement instead of each invoking
        // the factory and overwriting each other's handle.
        DatabaseHandle databaseHandle;
        databaseHandle = this.database;
        if (databaseHandle != null) {
            boolean open = false;
            try {
                open = databaseHandle.openHelper().getWritableDatabase().isOpen();
            } catch (IllegalStateException | SQLiteException unused) {
                // a database that cannot be opened counts as closed
            }
            if (!open) {
                databaseHandle = (DatabaseHandle) factory.invoke();
                this.database = databaseHandle;
            }
        } else {
            databaseHandle = (DatabaseHandle) factory.invoke();
            this.database = databaseHandle;
        }
        return databaseHandle;
    }
}
