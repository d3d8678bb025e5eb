package app.fetch

import mellenix.result.FetchSuspendCoroutine

/**
 * Functional interface; implementations must accept a null callback.
 */
fun interface FetchProvider {
    fun fetch(url: String, callback: FetchSuspendCoroutine?): Any?
}
