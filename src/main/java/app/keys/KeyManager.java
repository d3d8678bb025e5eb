package app.keys;

/** Type that IdentityHelper carries; no members. */
public interface KeyManager {
}
