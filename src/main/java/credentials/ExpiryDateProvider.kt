package credentials

import app.flow2.JsonAttributeReader

/**
 * Where the decrypted card credentials hold the expiry date: under [key], or nowhere when the key
 * is null.
 */
data class ExpiryDateProvider(val key: String?) {
    fun expiryDate(credentials: JsonAttributeReader): String? = key?.let { credentials.optString(it) }
}
