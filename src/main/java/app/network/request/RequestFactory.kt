package app.network.request

import app.flow2.Result2

/**
 * Builds a request for url with an optional body, returning a Result2.
 */
interface RequestFactory {
    fun createRequest(url: String, body: Map<*, *>?): Result2
}
