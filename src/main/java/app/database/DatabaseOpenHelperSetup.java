/*
 * Supplies SQLite open helpers that keep the named database in the no-backup directory and wrap
 * each helper with Sentry instrumentation. As an Action, the same object passes its stored context
 * and the query "mail" to AppUtils2.openPlayStoreSearch.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import actions.Action;


import android.content.Context;

import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper;

import app.util3.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves both as the database open-helper factory and as an Action.
 */
public final class DatabaseOpenHelperSetup implements Action, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public DatabaseOpenHelperSetup(Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration params) {
        Context context = this.context;
        SupportSQLiteOpenHelper.Callback callback = params.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String databaseName = params.name;
        // A null or empty name is rejected before any helper is built, because the no-backup
        // location needs a file name.
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException(
                    "Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // In FrameworkSQLiteOpenHelper's constructor the first true selects the no-backup
        // directory and the second allows data loss on recovery.
        return SentrySupportSQLiteOpenHelper.create(new FrameworkSQLiteOpenHelper(context, databaseName, callback, true, true));
    }

    @Override
    public void execute() {
        AppUtils2.openPlayStoreSearch(context, "mail");
    }
}
