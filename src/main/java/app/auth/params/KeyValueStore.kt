package app.auth.params

import app.config2.EmCertIdSupplier

interface KeyValueStore {

    public fun asMap(): LinkedHashMap<*, *>

    /**
     * A fun interface, so a lambda returning a String can implement it.
     */
    public fun interface KeyProvider {
        public fun get(): String
    }

    public fun put(config: EmCertIdSupplier)

    /** [put] under the name ConfigManager calls when it hands the store its emCertId source. */
    public fun setKeyProvider(keyProvider: EmCertIdSupplier): Unit = put(keyProvider)
}
