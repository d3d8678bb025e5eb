/*
 * Syncs stored identifiers with a given key, then decides whether a replacement should be offered.
 * run clears registrations when the stored identifiers differ from the key, writes or updates
 * them, and returns true only when no replacement is set, nothing is suppressed, and some
 * prioritized replacement is supported.
 */
package app.transaction.priority

import credentials.IdentifierContext
import credentials.IdentifierMap
import signing.identifiers.IdentifiersUpdater as IdentifierUpdater
import signing.identifiers.IdentifiersWriter as IdentifierWriter
import signing.identifiers.IdentifiersSource as StoredIdentifier
import app.pagecache.ImageBlobCache
import app.replacement.ReplacementController as ReplacementPreferences
import app.monitor.AppResetManager as Registrations
import app.login.config.AppAuthenticationConfig as ReplacementConfig

class ReplacementPriorityLambda internal constructor(
    private val state: ImageBlobCache,
    private val transactionKey: IdentifierMap,
    private val updates: IdentifierContext,
) {
    suspend fun run(): Boolean {
        if ((state.keysetHandle as StoredIdentifier).hasIdentifiers() &&
            (state.keysetHandle as StoredIdentifier).get() != transactionKey
        )
            (state.logger as Registrations).clearRegistered()

        // With no updates the key is written whole; otherwise the updates are applied against it.
        if (updates.values.isEmpty())
            (state.blobStore as IdentifierWriter).writeIdentifiers(transactionKey)
        else
            (state.aead as IdentifierUpdater).updateIdentifiers(transactionKey, updates)

        val prefs = state.prefs as ReplacementPreferences
        if (prefs.getReplacement().isPresent || prefs.isSuppressed)
            return false

        return (state.keyValueStore as ReplacementConfig).replacementPriority()
            .any { prefs.isSupported(it.replacement) }
    }
}
