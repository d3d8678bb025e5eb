package io.sentry.android.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for sentry-android-sqlite's SentrySupportSQLiteOpenHelper (no Sentry version that the
 * registry serves has that module). The real class wraps the helper so that Sentry records a span
 * for each database call; this one hands back the helper it is given, so the database works
 * unchanged and only that tracing is left out.
 */
public final class SentrySupportSQLiteOpenHelper {
    private SentrySupportSQLiteOpenHelper() {
    }

    public static SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper delegate) {
        return delegate;
    }
}
