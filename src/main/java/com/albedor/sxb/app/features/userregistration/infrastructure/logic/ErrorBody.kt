/*
 * Models the error body of a failed network response, which Gson fills from the four JSON keys
 * named below; any key missing from the JSON leaves its field null.
 */
package com.albedor.sxb.app.features.userregistration.infrastructure.logic

import com.google.gson.annotations.SerializedName

import app.network.ResponseWrapper as ModelMarker

/**
 * Implements ModelMarker, the ResponseWrapper alias, like the other response models.
 */
data class ErrorBody(
    @SerializedName("code")
    val code: String?,
    @SerializedName("stackTrace")
    val stackTrace: String?,
    @SerializedName("technicalMessage")
    val technicalMessage: String?,
    @SerializedName("userReadableTranslatedMessage")
    val userReadableTranslatedMessage: String?
) : ModelMarker
