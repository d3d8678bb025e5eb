package cipher

import app.error.ApiException
import app.error.SdkError
import com.fensatia.sdk.internal.BlowfishRound

/** The ApiException makers of app.errorutil.CipherState, under the names that callers use. */
object CipherState {
    /** The lock and the block state of the code's own string decoders (StatusCallback, CardProvider, SecurityProbe, PushProvisionTask, PaymentServiceConnection). */
    @JvmField
    val lock = Any()

    @JvmField
    var index = 0

    @JvmField
    var left = 0

    @JvmField
    var right = 0

    /** lock under the name that SecurityProbe's decoder takes. */
    @JvmField
    val LOCK: Any = lock

    /** The rotation of PushProvisionTask's decoder. */
    @JvmField
    var shift = 0

    /** An ApiException with the error, the cause and the message. */
    @JvmStatic
    fun wrap(error: SdkError?, cause: Throwable?, message: String?): ApiException =
        app.errorutil.CipherState.buildException(error, cause, message)

    /** An ApiException passes through as it is; any other exception becomes the cause of a new one. */
    @JvmStatic
    fun wrapError(e: Throwable, error: SdkError?, message: String?): ApiException =
        app.errorutil.CipherState.wrapException(e, error, message)

    /** BlowfishRound.reverseArray under the name that StatusCallback calls. */
    @JvmStatic
    fun expandKeys(keys: IntArray) = BlowfishRound.reverseArray(keys)

    /** BlowfishRound.reverseArray under the name that CardProvider calls. */
    @JvmStatic
    fun mixKeys(keys: IntArray) = BlowfishRound.reverseArray(keys)

    /** BlowfishRound.reverseArray under the name that SecurityProbe calls. */
    @JvmStatic
    fun expandKey(keys: IntArray) = BlowfishRound.reverseArray(keys)

    /** BlowfishRound.tableTransform under the name that SecurityProbe calls. */
    @JvmStatic
    fun mix(value: Int): Int = BlowfishRound.tableTransform(value)

    /** BlowfishRound.tableTransform under the name that the decoders call. */
    @JvmStatic
    fun feistel(value: Int): Int = BlowfishRound.tableTransform(value)
}
