package app.identity2;

/**
 * One of the roles ComponentAdapter plays; no caller reaches a member through this type.
 */
public interface IdentityCallback {
}
