package app.dialog;

/**
 * The OIDC feature as Koin hands it out: OidcModule, which wires the token session's renewal
 * and auth replacement when it is built.
 */
public interface OidcFeature {
}
