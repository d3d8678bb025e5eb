package app.request

import app.flow2.ApiCallback

/**
 * Factory interface for building requests.
 */
interface RequestFactory {
    /**
     * Headers come as a map, so each name appears at most once.
     */
    fun buildRequest(
        method: String,
        url: String,
        headers: Map<String, String>,
    ): ApiCallback
}
