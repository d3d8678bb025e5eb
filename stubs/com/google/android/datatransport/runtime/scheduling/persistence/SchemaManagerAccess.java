package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

/**
 * Accessor in datatransport's own package (not a stand-in): app.crypto2.IdeaEngine builds the
 * event store's database helper, whose class and schema version the library keeps
 * package-private. It forwards to those members and does nothing else.
 */
public final class SchemaManagerAccess {
    private SchemaManagerAccess() {
    }

    public static int schemaVersion() {
        return SchemaManager.SCHEMA_VERSION;
    }

    public static Object create(int schemaVersion, Context context, String dbName) {
        return new SchemaManager(context, dbName, schemaVersion);
    }
}
