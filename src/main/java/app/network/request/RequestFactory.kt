package app.network.request

import app.flow2.ApiCallback

/**
 * Builds a request for url with an optional body, returning an ApiCallback.
 */
interface RequestFactory {
    fun createRequest(url: String, body: Map<*, *>?): ApiCallback
}
