package codec

import app.error.ApiException
import app.error.CoreError
import app.error.ErrorBuilder

/** The bytes that this Base64 text stands for; an [ApiException] when the text is no Base64. */
@Throws(ApiException::class)
fun String.decodeBase64(): ByteArray =
    try {
        Base64Codec.decode(this)
    } catch (e: IllegalArgumentException) {
        throw ErrorBuilder(CoreError.createDefaultCoreError()).message("Invalid Base64 text").cause(e).build()
    }
