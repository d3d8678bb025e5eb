package app.session4;

///
/// @enum BiometricMode
/// @brief Modes supported during biometric authentication
///
public enum BiometricMode {
    /// Only fingerprint authentication is allowed.
    FINGERPRINT_ONLY(1),
    /// Fingerprint authentication with fallback authentication allowed.
    ALLOW_FALLBACK(2);

    /// The value of the mode.
    public final int value;

    /**
     * The values are 1 and 2, not the ordinals 0 and 1, so persist value rather than ordinal().
     */
    BiometricMode(final int value) {
        this.value = value;
    }
}
