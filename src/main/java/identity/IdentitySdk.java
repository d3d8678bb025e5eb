package identity;

import app.ralrador.DatabaseIdentitySupplier;

/**
 * The identity SDK as the app-access launch screen reads it from its provider's slot
 * (SharedProviderHolder.instance, null until the SDK is initialized): the supplier of the
 * stored identity.
 */
public interface IdentitySdk {
    DatabaseIdentitySupplier getIdentitySupplier();
}
