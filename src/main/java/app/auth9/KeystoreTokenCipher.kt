/*
 * Protects a token string with a two-layer scheme: a fresh AES key encrypts the token, and that
 * key is then wrapped by a cipher from config before being stored. The method named decrypt
 * actually performs the encryption and returns a JSON string holding three Base64 values. The
 * method named encryptWith reverses this: it unwraps the key with the caller's cipher, then
 * decrypts the token using the stored IV. Before each new encryption, clear deletes the keystore
 * entry under the configured alias, so older output can no longer be unwrapped.
 */
package app.auth9

import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.support.v4.media.session.i_2
import app.auth7.OidcError
import app.cards.ImageCacheFactory
import app.error.ApiException
import app.monitor.CacheCleaner
import auth.refresh.CipherStore
import com.google.gson.JsonObject
import codec.Base64Codec
import org.slf4j.LoggerFactory
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Implementation of CipherStore that uses the Android Keystore for bio metric authentication and encryption of the refresh token.
 */
class KeystoreTokenCipher(
    conf: ImageCacheFactory
) : CipherStore, CacheCleaner {
    private val logger = LoggerFactory.getLogger(KeystoreTokenCipher::class.java)
    /**
     * Supplies the cipher transformation (log), the key-generator algorithm (notifier), the wrap
     * and unwrap ciphers, and the keystore alias (active).
     */
    private val config = conf

    @Throws(ApiException::class)
    override fun encryptWith(cipher: Cipher, encryptedData: String): String {
        // Every failure in this block becomes the same ApiException, including bad Base64, a
        // failed unwrap, or the cast to SecretKey. So callers cannot tell these causes apart
        // except through the wrapped cause.
        return try {
            // Retrieve the wrapped key, iv, and encrypted token
            val parsedData = i_2.A(encryptedData)

            // Unwrap the secret key
            val wrappedKey =
                cipher.unwrap(
                    Base64Codec.decode(parsedData.wrappedSecretKey),
                    KeyProperties.KEY_ALGORITHM_AES, Cipher.SECRET_KEY
                ) as SecretKey
            // The IV must be the one that decrypt read back from the encrypting cipher; any other
            // IV makes the decryption fail.
            val ivParameterSpec = IvParameterSpec(Base64Codec.decode(parsedData.iv))

            // Setup the standard cipher with the unwrapped secret key and
            // the IV used to seal the message
            val secretCipher = Cipher.getInstance(config.log as String)
            secretCipher.init(Cipher.DECRYPT_MODE, wrappedKey, ivParameterSpec)

            // Decrypt
            val refreshToken = secretCipher.doFinal(Base64Codec.decode(parsedData.encryptedRefreshToken))
            // Kotlin's String(ByteArray) decodes as UTF-8, matching the default toByteArray() used
            // when the token was encrypted.
            String(refreshToken)
        } catch (ex: Exception) {
            val error = "ba7731b3"
            throw ApiException.builder(OidcError(120001, "TPMW-OIDC:120001:" + error))
                .apply {
                    message = "Could not decrypt the refresh token."
                    cause = ex
                }
                .build()
        }
    }

    /**
     * A non-null result can be passed as the cipher argument to encryptWith. A null result means
     * the cipher could not be obtained.
     */
    override fun createCipher(): Cipher? {
        var cipher: Cipher? = null
        try {
            // A permanently invalidated key is swallowed without logging, while every other
            // exception is logged. Both cases fall through to return null.
            cipher = config.getUnwrapCipher()
        } catch (ipe: KeyPermanentlyInvalidatedException) {
            // Surface to the client through the null value returned by createCipher
        } catch (ie: Exception) {
            logger.warn("Could not get decryption cipher.", ie)
        }
        return cipher
    }

    @Throws(ApiException::class)
    override fun decrypt(data: String): String {
        return try {
            // Deletes the previous key entry first; clear logs its own failures and never throws,
            // so encryption continues even if deletion fails.
            clear()

            val keygen = KeyGenerator.getInstance(config.notifier as String)
            // Generates a new 256-bit key on each call, so every output carries its own wrapped
            // key.
            keygen.init(256)
            val key = keygen.generateKey()
            // The cipher is initialised without an IV, so the provider generates one, which is
            // then read back through cipher.iv.
            val cipher = Cipher.getInstance(config.log as String)
            // Encryption mode on! Go ahead and encrypt the token
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encryptedToken = cipher.doFinal(data.toByteArray())
            // Only the wrapped form of the key leaves this method; the raw key stays in memory.
            val wrappedKey = config.createWrapCipher().wrap(key)
            val encryptedTokenEncoded = Base64Codec.encode(encryptedToken)
            val wrappedKeyEncoded = Base64Codec.encode(wrappedKey)
            val ivEncoded = Base64Codec.encode(cipher.iv)
            // The three property names here are the keys that the parsed input of encryptWith must
            // provide.
            JsonObject().apply {
                addProperty("7e7c577f-8726-496b-b230-45b44f9ad09f", encryptedTokenEncoded)
                addProperty("e6f9c283-4932-495f-9688-1d27694b2046", wrappedKeyEncoded)
                addProperty("84a41485-ed14-474d-a3fd-d52b67a86c08", ivEncoded)
            }.toString()
        } catch (ike: InvalidAlgorithmParameterException) {
            // This exception gets a distinct error code and message, separate from the generic
            // encryption failure below.
            val error = "f92c3c17"
            throw ApiException.builder(OidcError(120001, "TPMW-OIDC:120001:" + error))
                .apply {
                    message = "No biometric factors enabled on the device."
                    cause = ike
                }
                .build()
        } catch (e: Exception) {
            val error = "a54022b9"
            throw ApiException.builder(OidcError(120001, "TPMW-OIDC:120001:" + error))
                .apply {
                    message = "Could not encrypt refresh token."
                    cause = e
                }
                .build()
        }
    }

    override fun clear() {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // The cast throws if config.active is not a BiometricKeyConfig; the catch below turns
            // that into a warning only.
            keyStore.deleteEntry((config.active as BiometricKeyConfig).alias)
        } catch (e: Exception) {
            logger.warn("Could not delete key from keystore.", e)
        }
    }
}
