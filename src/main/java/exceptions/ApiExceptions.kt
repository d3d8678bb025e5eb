package exceptions

import app.error.ApiException
import app.error.SdkError

/** An ApiException for this error, with the given cause and message (none by default). */
fun SdkError?.toApiException(cause: Throwable? = null, message: String? = null): ApiException {
    val builder = ApiException.builder(this)
    builder.cause = cause
    builder.message = message
    return builder.build()
}
