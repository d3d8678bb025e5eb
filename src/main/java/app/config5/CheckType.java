package app.config5;

/**
 * Selects a check: the four SessionStore states of a SessionHolder (FIRST to FOURTH), the version
 * rules of PackageVerifier.compareVersions (THIRD to SIXTH) and the config sections of the device
 * checks that ConfigLoader runs by flag bit (BIT_17 to BIT_21).
 */
public enum CheckType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    BIT_17,
    BIT_18,
    BIT_19,
    BIT_21
}
