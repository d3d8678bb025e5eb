package app.fetch

import app.flow2.ApiCallback

/**
 * The push url of a card as app.flow2.Success, or Failed with the reason.
 */
interface FetchProvider {
    suspend fun fetch(url: String): ApiCallback
}
