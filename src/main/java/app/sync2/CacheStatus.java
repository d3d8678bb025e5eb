package app.sync2;

import app.ralrador.DatabaseIdentitySupplier;

/**
 * The identity SDK as the identity UI's config holds it (AppConfig.identitySdk): the greeting
 * reads the stored identity from its repository.
 */
public interface CacheStatus {
    DatabaseIdentitySupplier getIdentityRepository();
}
