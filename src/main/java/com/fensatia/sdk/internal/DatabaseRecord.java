package com.fensatia.sdk.internal;

import java.util.LinkedHashMap;

/** A protocol envelope as the database keeps it: its message as JSON, its level and its groups. */
public final class DatabaseRecord {
    public static int recordIndex;
    public static int recordSeed = 1;

    public final String json;
    public final String level;
    public final long sequence;
    public final long time;
    public final LinkedHashMap primaryGroups;
    public final LinkedHashMap secondaryGroups;

    public DatabaseRecord(String json, String level, long sequence, long time, LinkedHashMap primaryGroups, LinkedHashMap secondaryGroups) {
        this.json = json;
        this.level = level;
        this.sequence = sequence;
        this.time = time;
        this.primaryGroups = primaryGroups;
        this.secondaryGroups = secondaryGroups;
    }
}
