/*
 * Declares a callback for single messages and for batches, which may throw BatchException.
 */
package app.callbacks2

import app.failures.BatchException

interface ResultCallback {
    fun onMessage(message: String)

    @Throws(BatchException::class)
    fun onBatch(messages: List<*>)
}
