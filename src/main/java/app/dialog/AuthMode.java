package app.dialog;

/**
 * The authentication replacement that the OIDC modules support (OidcCommonConfig's
 * supportedAuthReplacement); these modules support biometrics only.
 */
public enum AuthMode {
    BIOMETRICS_ONLY
}
