package app.ralrador;

/**
 * Implemented by IdentityBaseComponent; declares no members.
 */
public interface RalraDorCallback {
}
