/*
 * Declares session lookup, an id getter and request execution; the two fetching calls declare
 * ApiException for Java callers.
 */
package app.identity6

import client.ApiClient
import app.error.ApiException
import app.util3.AppUtils

interface SessionClient {
    @Throws(ApiException::class)
    fun getSession(): AppUtils
    fun getId(): String
    @Throws(ApiException::class)
    fun execute(request: TokenSet): ApiClient
}
