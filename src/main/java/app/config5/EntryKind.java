package app.config5;

/**
 * Picks one of the three map slots of a SessionStore (EnumOrdinalMap maps FIRST, SECOND and THIRD
 * to slots 1, 2 and 3). PRIMARY, SECONDARY and TERTIARY are the names the report builders use for
 * the same slots; PACKAGE is the package-rule map that the report builders read as PRIMARY.
 */
public enum EntryKind {
    FIRST,
    SECOND,
    THIRD;

    public static final EntryKind PRIMARY = FIRST;
    public static final EntryKind SECONDARY = SECOND;
    public static final EntryKind TERTIARY = THIRD;
    public static final EntryKind PACKAGE = FIRST;

    // Counters that EnumOrdinalMap mixes; their values only steer opaque branches.
    public static int mix;
    public static int seed = 1;
}
