package app.googlepay

import mellenix.repository.MelleNixRepository

class GooglePayCardRepository(
    val store: MelleNixRepository
) {

    /**
     * Return type and behaviour come straight from the store's lookupCard.
     */
    suspend fun fetchState(cardId: String) = store.lookupCard(cardId)
}
