package auth.refresh

import security.CryptoException

/**
 * Both encrypt and decrypt may throw CryptoException, so callers catch it.
 */
interface StringCipher { @Throws(CryptoException::class) fun encrypt(plain: String): String; @Throws(CryptoException::class) fun decrypt(cipher: String): String }
