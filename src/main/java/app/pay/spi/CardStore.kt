/*
 * Declares a store that adds and checks Timestamp2 hashes but removes them by String hash, with
 * per-id boolean checks and a StateFlow snapshot.
 */
package app.pay.spi

import kotlinx.coroutines.flow.StateFlow
import app.time2.Timestamp2

interface CardStore {
    fun store(result: Timestamp2)

    fun clear()

    fun contains(cardHash: Timestamp2): Boolean

    fun remove(cardHash: String)

    fun isValid(cardId: String): Boolean

    fun isEnabled(cardId: String): Boolean

    fun isSupported(cardId: String): Boolean

    fun snapshot(): StateFlow<*>
}
