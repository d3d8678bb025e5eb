package app.core4

import app.auth8.CardRequestInfo
import app.crypto5.ByteCipher
import app.crypto5.SessionStore
import app.crypto5.StringCipher
import app.monitor.CacheCleaner

/**
 * A `ServiceLocator` interface that provides access to various services and clears caches.
 */
interface ServiceLocator : CacheCleaner {

    /**
     * As a CacheCleaner, each implementation also takes part in cache clearing alongside providing
     * these services.
     */
    fun getRouter(): CardRequestInfo

    fun getProcessor(): SessionStore

    fun getStore(): StringCipher

    fun getCache(): ByteCipher

    /** getStore under the name the transaction repository's builder calls. */
    fun getCryptoService(): StringCipher = getStore()

    /** getStore under the name the identity components' builder (CardTaskInvoker 14) calls. */
    fun getStringCipher(): StringCipher = getStore()
}
