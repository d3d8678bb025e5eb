package cipher

import app.error.ApiException
import app.error.SdkError

/**
 * Statics that the compiler merged into one class: the lock and the position that the string
 * loops of the payment task share, and the ApiException makers of app.errorutil.CipherState.
 */
object CipherState {
    @JvmField
    val lock = Any()

    @JvmField
    var index: Int = 0

    /** An ApiException with the error, the cause and the message. */
    @JvmStatic
    fun wrap(error: SdkError?, cause: Throwable?, message: String?): ApiException =
        app.errorutil.CipherState.buildException(error, cause, message)

    /** An ApiException passes through as it is; any other exception becomes the cause of a new one. */
    @JvmStatic
    fun wrapError(e: Throwable, error: SdkError?, message: String?): ApiException =
        app.errorutil.CipherState.wrapException(e, error, message)
}
