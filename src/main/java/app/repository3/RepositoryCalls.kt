package app.repository3

import app.flow2.ApiCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the card credentials for the card id on the repository's dispatcher: the request that its
 * factory builds from the card id and the additional params.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Repository.fetchCredentials(cardId: String, params: Map<String, String>): ApiCallback =
    withContext(dispatcher, CacheLookupCoroutine(this, cardId, params, null) as suspend CoroutineScope.() -> ApiCallback)
