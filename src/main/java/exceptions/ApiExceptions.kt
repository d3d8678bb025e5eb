package exceptions

import app.error.ApiException
import app.error.SdkError

/** An ApiException for this error, with no message or cause. */
fun SdkError.toApiException(): ApiException = ApiException.builder(this).build()
