package app.error.ext

import app.error.ApiException
import app.error.SdkError

/** The app's exception for [error], with [cause] when there is one. */
fun createSxbException(error: SdkError, cause: Throwable? = null): ApiException =
    ApiException.builder(error).cause(cause).build()

/** The app's exception for [error] with [message], wrapping [cause]. */
fun wrapSxbException(error: SdkError, cause: Throwable?, message: String?): ApiException =
    ApiException.builder(error).cause(cause).message(message).build()

/** This throwable, wrapped as the cause of the app's exception for [error] with [message]. */
fun Throwable.asSxbException(error: SdkError, message: String?): ApiException =
    wrapSxbException(error, this, message)
