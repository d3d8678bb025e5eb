package app.callbacks3;

/**
 * Role under which the identity supplier (DatabaseIdentitySupplier) is registered; no member of it
 * is called.
 */
public interface IdentityLoader {
}
