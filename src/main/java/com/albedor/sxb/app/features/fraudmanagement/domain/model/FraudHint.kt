package com.albedor.sxb.app.features.fraudmanagement.domain.model

import android.os.Parcelable
import app.error.ApiException
import app.network.ResponseWrapper
import codec.decodeBase64
import kotlinx.parcelize.Parcelize
import language.LanguageSelector

/** Represents a hint to show to the user on the fraud alert screen. */
@Parcelize
data class FraudHint(
    private val en: String,
    private val de: String,
    private val fr: String,
    private val it: String
) : ResponseWrapper, Parcelable {

    /**
     * Returns a string for the current language that represents the hint, falling back to English.
     *
     * @throws ApiException if the string is not a valid Base64-encoded
     */
    @Throws(ApiException::class)
    fun getDecodedString(languageSelector: LanguageSelector): String {
        // Any code other than de, fr or it, unknown ones included, uses the English hint.
        val base64String =
            when (languageSelector.languageCode) {
                "de" -> de
                "fr" -> fr
                "it" -> it
                "en" -> en
                else -> en
            }
        // Each field holds Base64 text, and the decoded bytes are read as UTF-8.
        return base64String.decodeBase64().toString(Charsets.UTF_8)
    }
}
