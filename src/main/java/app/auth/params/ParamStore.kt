package app.auth.params

import app.config2.EmCertIdSupplier

/**
 * The registry of third-party app instance ids that MWS requests carry: each source is asked for
 * its id when the map is read, and a source with no id yet is left out.
 */
class ParamStore : KeyValueStore {
    private val providers = LinkedHashMap<String, KeyValueStore.KeyProvider>()

    override fun asMap(): LinkedHashMap<*, *> {
        val ids = LinkedHashMap<String, String>()
        for ((name, provider) in providers) {
            provider.get()?.let { ids[name] = it }
        }
        return ids
    }

    /** The emCertId source that ConfigManager hands in. */
    override fun put(config: EmCertIdSupplier) {
        providers["emCertId"] = config
    }
}
