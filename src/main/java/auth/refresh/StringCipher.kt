package auth.refresh

import app.error.ApiException

/**
 * Both encrypt and decrypt may throw ApiException, so callers catch it.
 */
interface StringCipher { @Throws(ApiException::class) fun encrypt(plain: String): String; @Throws(ApiException::class) fun decrypt(cipher: String): String }
