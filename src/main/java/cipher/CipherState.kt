package cipher

import app.error.ApiException
import app.error.SdkError

/** The ApiException makers of app.errorutil.CipherState, under the names that callers use. */
object CipherState {
    /** An ApiException with the error, the cause and the message. */
    @JvmStatic
    fun wrap(error: SdkError?, cause: Throwable?, message: String?): ApiException =
        app.errorutil.CipherState.buildException(error, cause, message)

    /** An ApiException passes through as it is; any other exception becomes the cause of a new one. */
    @JvmStatic
    fun wrapError(e: Throwable, error: SdkError?, message: String?): ApiException =
        app.errorutil.CipherState.wrapException(e, error, message)
}
