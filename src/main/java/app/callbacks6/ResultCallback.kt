package app.callbacks6

import kotlinx.coroutines.flow.StateFlow as CryptoContext

/** Receives string results and exposes a [CryptoContext]. */
interface ResultCallback {
    fun onSuccess(result: String)
    fun onFailure(message: String)
    /**
     * Returns a CryptoContext, not the string passed to onSuccess.
     */
    fun getResult(): CryptoContext<*>
}
