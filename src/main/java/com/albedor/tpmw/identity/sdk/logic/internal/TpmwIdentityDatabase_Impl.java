/*
 * Room database for the identity store, with one table, "laxga". createOpenHelper hands the schema
 * hashes and a DatabaseCallback to RoomOpenHelper, and the configuration's factory wraps that into
 * the real SQLite helper. getQueries creates the single TpmwIdentityAdapter lazily and shares it
 * across threads. clearAllTables empties the table and compacts the file. The three on... methods
 * pass open-helper events on to the registered mCallbacks. onDatabaseOpened also stores the
 * database in mDatabase and starts invalidation tracking before any callback runs.
 */
package com.albedor.tpmw.identity.sdk.logic.internal;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import identitydata.DatabaseCallback;
import app.identity3.TpmwIdentityAdapter;

import android.content.Context;

import additionalinfo.AdditionalInfoJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;

public final class TpmwIdentityDatabase_Impl extends TpmwIdentityDatabase {
    /**
     * Volatile so that getQueries' unlocked fast path sees a fully constructed adapter once
     * another thread has published it.
     */
    public volatile TpmwIdentityAdapter identityDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables or views, so only "laxga" is tracked for
        // changes.
        final HashMap _tables = new HashMap<>(0);
        final HashMap _views = new HashMap<>(0);
        return new InvalidationTracker(this, _tables, _views, "laxga");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The two hex strings are passed as RoomOpenHelper's identity hash and legacy hash.
        final RoomOpenHelper callback = new RoomOpenHelper(
                config,
                new DatabaseCallback(this),
                "fddaf1489895b92c5073b962e26f39a0",
                "d0369700482351711740121b589314aa");
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The configuration's factory, not this class, picks the SQLite helper, and RoomOpenHelper
        // becomes its callback for create, open and drop events.
        final SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrations) {
        // No auto-migrations, so the result is always an empty list.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet requiredAutoMigrationSpecs =
                new HashSet<>();
        return requiredAutoMigrationSpecs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap typeConvertersMap = new HashMap<>();
        // Declares that TpmwIdentityAdapter needs the AdditionalInfoJson converter, so Room
        // expects an instance of it to be available for that adapter.
        typeConvertersMap.put(TpmwIdentityAdapter.class, Arrays.asList(AdditionalInfoJson.class));
        return typeConvertersMap;
    }

    @Override
    public final TpmwIdentityAdapter getQueries() {
        // Double-checked locking. The second null test inside the lock keeps two racing threads
        // from each creating an adapter, and both receive the same instance.
        if (identityDao != null) {
            return identityDao;
        } else {
            synchronized(this) {
                if(identityDao == null) {
                    identityDao = new TpmwIdentityAdapter(TpmwIdentityDatabase_Impl.this);
                }
                return identityDao;
            }
        }
    }

    /** Deletes every identity row (the database stays open). */
    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed.
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Runs inside the transaction, so either all rows are deleted or, on failure, none
            // are.
            db.execSQL("DELETE FROM `laxga`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, after the transaction ends, to flush the write-ahead log. SQLite
            // rejects VACUUM inside a transaction, so when this call is nested in an outer
            // transaction the table is emptied but the file is not compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** The open helper created the tables: tell the registered callbacks. */
    public final void onDatabaseCreated(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** The open helper opened the database: keep it, start change tracking, tell the callbacks. */
    public final void onDatabaseOpened(final SupportSQLiteDatabase db) {
        // Assigned first, so the invalidation tracker and every onOpen callback work against the
        // database that was just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** A destructive migration dropped the tables: tell the callbacks. */
    public final void onTablesDropped(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
