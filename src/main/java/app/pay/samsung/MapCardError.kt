/*
 * Fetches the session for cardId and turns the outcome into a result: SuccessResult on success, a
 * fixed handler for two known error codes, otherwise ErrorResult.
 */
package app.pay.samsung

import app.error.ApiException
import spay.error.SPayError

suspend fun DispatcherHolder.mapCardError(cardId: String): Any {
    val result = client.fetchSession(cardId)
    if (result.isSuccess) {
        return SuccessResult
    }
    val error = result.exceptionOrNull() as ApiException
    return when (error.error) {
        SPayError("SXB-SP:402004", 402004, false) -> RetryCallback
        SPayError("SXB-SP:402003", 402003, false) -> ContentRequestHandler
        else -> {
            ErrorResult(error)
        }
    }
}
