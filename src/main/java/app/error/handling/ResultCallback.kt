/*
 * Single-method callback passing an ErrorContext with an ApiException; being a fun interface, it
 * accepts a lambda.
 */
package app.error.handling

import app.error.ApiException

internal fun interface ResultCallback {
    fun onResult(context: ErrorContext, errorResult: ApiException)
}
