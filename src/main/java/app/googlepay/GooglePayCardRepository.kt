package app.googlepay

import mellenix.repository.MelleNixRepository

class GooglePayCardRepository(
    val store: MelleNixRepository
) {

    /**
     * Return type and behaviour come straight from the store's lookupCard.
     */
    suspend fun fetchState(cardId: String) = store.lookupCard(cardId)

    /** [fetchState] under the name the provisioning screen's request runner calls. */
    suspend fun apply(cardId: String?): Result<Unit> = fetchState(cardId!!)

    /** The store, under the name the provisioning screen's service runner reads. */
    val client: MelleNixRepository
        get() = store
}
