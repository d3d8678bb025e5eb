package app.errors

import app.error.ApiException
import app.error.SdkError
import errors.toException

/** The ApiException of [error], caused by [cause], with [message]. */
fun withMessage(error: SdkError?, cause: Throwable?, message: String?): ApiException = error.toException(cause, message)
