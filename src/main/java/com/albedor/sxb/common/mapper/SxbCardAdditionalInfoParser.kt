/*
 * Declares Gson-mapped models for a card's additional-info JSON: a top-level record that nests a
 * block-card object, optional capability flags and support entries, with each JSON key bound
 * through @SerializedName.
 */
package com.albedor.sxb.common.mapper

import com.google.gson.annotations.SerializedName
import app.blocking.model.AdditionalInfo.HelpAndSupportInfoDto as SupportInfo
import app.network.ResponseWrapper as ModelMarker

/**
 * Only groups the nested models; it holds no state and has no functions.
 */
internal object SxbCardAdditionalInfoParser {

    /**
     * Every field except blockCard is nullable, so the Kotlin types allow those keys to be missing
     * or null; supportInfo reuses the imported help-and-support DTO under its SupportInfo alias.
     */
    internal data class ParsedAdditionalInfo(
        @SerializedName("blockCard")
        val blockCard: ParsedBlockCard,
        @SerializedName("primaryAccountIdentifier")
        val primaryAccountIdentifier: String?,
        @SerializedName("melleNixTokenState")
        val melleNixTokenState: String?,
        @SerializedName("additionalCardCapabilities")
        val additionalCardCapabilities: ParsedAdditionalCardCapabilities?,
        @SerializedName("branding")
        val branding: String?,
        @SerializedName("supportInfo")
        val supportInfo: List<SupportInfo>?,
        @SerializedName("encryptedCardData")
        val encryptedCardData: String?,
        @SerializedName("emCertId")
        val emCertId: String?,
    ) : ModelMarker

    internal data class ParsedBlockCard(
        @SerializedName("phoneNumber")
        val phoneNumber: String
    ) : ModelMarker

    /**
     * Each capability is nullable, so null here means the flag was missing or null in the JSON,
     * not false.
     */
    internal data class ParsedAdditionalCardCapabilities(
        @SerializedName("supportedWallets")
        val supportedWallets: List<String>?,
        @SerializedName("displaySensitiveDataAllowed")
        val displaySensitiveDataAllowed: Boolean?,
        @SerializedName("setPinSupported")
        val setPinSupported: Boolean?
    ) : ModelMarker
}
