/*
 * Holds one card's digital token in a wallet, parsed by Gson and passed between Android components
 * as a Parcelable. The nested enums map the service's JSON strings through @SerializedName.
 * Computed properties answer status questions and build a display label from the stored fields.
 */
package com.albedor.sxb.app.features.tokenization.domain.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import app.network.ResponseWrapper as ModelMarker

@Parcelize
data class CardToken(
    val digitalCardId: String,
    val walletName: String,
    val status: Status?,
    val pendingStatus: PendingStatus?,
    val statusUpdateReason: StatusUpdateReason?,
    val provisioningDate: String?,
    val suspendedDate: String?,
    val allowedActions: List<AllowedAction>?,
    val deviceType: String?,
    val deviceName: String?
): Parcelable, ModelMarker {

    enum class Status : ModelMarker {
        @SerializedName("ACTIVE")
        ACTIVE,

        @SerializedName("SUSPENDED")
        SUSPENDED
    }

    enum class PendingStatus : ModelMarker {
        @SerializedName("DELETION_PENDING")
        DELETION_PENDING,

        @SerializedName("RESUMPTION_PENDING")
        RESUMPTION_PENDING,

        @SerializedName("SUSPENSION_PENDING")
        SUSPENSION_PENDING
    }

    enum class AllowedAction : ModelMarker {
        @SerializedName("DELETE")
        DELETE,

        @SerializedName("BLOCK")
        BLOCK,

        @SerializedName("UNBLOCK")
        UNBLOCK
    }

    enum class StatusUpdateReason : ModelMarker {
        @SerializedName("ISSUER_DECISION")
        ISSUER_DECISION,

        @SerializedName("USER_DECISION")
        USER_DECISION,

        @SerializedName("DEVICE_LOST")
        DEVICE_LOST,

        @SerializedName("DEVICE_STOLEN")
        DEVICE_STOLEN
    }

    val isActive
        get() = status == Status.ACTIVE

    val isSuspended
        get() = status == Status.SUSPENDED

    /**
     * This is true for any non-null pendingStatus, whatever the current status is.
     */
    val isPending
        get() = pendingStatus != null

    /**
     * Both conditions must hold. A suspension with USER_DECISION, or a null status, yields false.
     */
    val isSuspendedByIssuer
        get() = isSuspended && statusUpdateReason == StatusUpdateReason.ISSUER_DECISION

    /**
     * With walletName "Pay", a deviceType of "Phone" gives "Pay (Phone)". A null, blank or
     * "UNKNOWN" deviceType gives just "Pay".
     */
    val walletNameWithDeviceType
        get() = deviceType?.takeIf { it.isNotBlank() }
            ?.takeIf { !it.equals(DEVICE_TYPE_UNKNOWN, ignoreCase = true) }
            ?.let { "$walletName ($it)" }
            ?: walletName

    companion object {
        /**
         * This is compared ignoring case, so "Unknown" and "UNKNOWN" also match.
         */
        const val DEVICE_TYPE_UNKNOWN = "unknown"
    }
}
