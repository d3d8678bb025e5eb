package app.errorutil

import app.error.ApiException
import app.error.SdkError

/**
 * Makes the ApiExceptions of the Thales (TPC) wallet paths from an SdkError, a cause and a message.
 */
object CipherState {
    @JvmStatic
    fun buildException(error: SdkError?, cause: Throwable?, message: String?): ApiException =
        ApiException(error, message ?: cause?.message, cause)

    /** The defaults form: bit 1 of mask drops the cause, bit 2 the message. */
    @JvmStatic
    fun newException(error: SdkError?, cause: Throwable?, message: String?, mask: Int): ApiException =
        buildException(error, if (mask and 1 != 0) null else cause, if (mask and 2 != 0) null else message)

    /** An ApiException passes through as it is; any other exception becomes the cause of a new one. */
    @JvmStatic
    fun wrapException(e: Throwable, error: SdkError?, message: String?): ApiException =
        e as? ApiException ?: buildException(error, e, message)
}
