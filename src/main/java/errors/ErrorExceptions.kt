package errors

import app.error.ApiException
import app.error.SdkError

/** The ApiException of this error, with an optional cause and message. */
fun SdkError?.toException(cause: Throwable? = null, message: String? = null): ApiException =
    ApiException.builder(this).message(message).cause(cause).build()
