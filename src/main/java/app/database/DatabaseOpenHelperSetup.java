package app.database;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

import framework.DatabaseConfig;

import action.Executable;

import app.work.runtime.MigrationList;

import android.content.Context;

import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper;

import app.util3.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves both as the database open-helper factory and as an Executable.
 */
public final class DatabaseOpenHelperSetup implements Executable, OpenHelper.Factory {
    public final Context context;

    public DatabaseOpenHelperSetup(Context context) {
        this.context = context;
    }

    @Override
    public OpenHelper create(OpenHelperConfig params) {
        Context context = this.context;
        MigrationList callback = params.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String databaseName = params.name;
        // A null or empty name is rejected before any helper is built.
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException(
                    "Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The helper is wrapped by Sentry's SQLite helper so database operations go through Sentry
        // instrumentation.
        return SentrySupportSQLiteOpenHelper.create(new DatabaseConfig(context, databaseName, callback, true, true));
    }

    @Override
    public void execute() {
        // Executing ignores the database setup and uses only the context.
        AppUtils2.openPlayStoreSearch(context, "mail");
    }
}
