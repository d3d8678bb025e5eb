/*
 * Supplies the emCertId value for the key-value store by reading it from the manager's tokenStore
 * on every call. An ApiException is logged as a warning and the method returns null instead of
 * rethrowing.
 */
package app.config2;

import app.auth.params.KeyValueStore;
import app.error.ApiException;

public final class EmCertIdSupplier implements KeyValueStore.KeyProvider {
    public final ConfigManager manager;

    public EmCertIdSupplier(ConfigManager configManager) {
        this.manager = configManager;
    }

    @Override // app.auth.params.KeyValueStore.KeyProvider
    public final String get() {
        ConfigManager configManager = this.manager;
        String str = null;
        try {
            // lets the catch below compile when ApiException is a checked exception
            if (false) {
                throw (ApiException) null;
            }
            // Nothing is cached here, so every get() performs a fresh tokenStore lookup.
            str = configManager.tokenStore.get().emCertId;
            return str;
        } catch (ApiException e) {
            configManager.logger.warn("Failed to fetch emCertId", e);
            return str;
        }
    }
}
