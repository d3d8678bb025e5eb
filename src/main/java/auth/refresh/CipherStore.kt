/*
 * Contract for encrypting strings with a caller-supplied Cipher and decrypting them. createCipher
 * may return null, but encryptWith needs a non-null cipher.
 */
package auth.refresh

import javax.crypto.Cipher
import security.CryptoException

/**
 * Encrypts and decrypts strings with a [Cipher].
 */
interface CipherStore {
    fun createCipher(): Cipher?
    @Throws(CryptoException::class)
    fun encryptWith(cipher: Cipher, tokens: String): String
    @Throws(CryptoException::class)
    fun decrypt(encryptedTokens: String): String
    fun clear()
}
