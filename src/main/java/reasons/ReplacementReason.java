package reasons;

/**
 * Why activating auth replacement needs an authentication: the stored refresh token was VALID or
 * INVALID, or replacement was deactivated.
 */
public enum ReplacementReason {
    VALID,
    INVALID,
    DEACTIVATION_REASON,
    /** No particular reason (ReplacementReasons.DEFAULT). */
    DEFAULT
}
