package app.credentials

import app.flow.dispatch.ForwardingCollector

/**
 * Interface for entities that hold a provider.
 */
interface ProviderHolder {

    /**
     * Returns the provider associated with the implementing object.
     */
    val provider: ForwardingCollector?
}
