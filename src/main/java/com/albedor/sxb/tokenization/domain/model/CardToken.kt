/*
 * Models a card token with four nested enums (status, pending status, update reason, allowed
 * action), each constant carrying a Gson name equal to its own name. Small helpers derive state
 * checks and a display label from the fields. The token writes itself to a Parcel in a fixed field
 * order, with a 0/1 presence flag before each nullable enum and the list. CREATOR, taken from
 * CardTokenCreator, has to read the values back in that same order.
 */
package com.albedor.sxb.tokenization.domain.model

import marker.MarkerAnnotation
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.network.ResponseWrapper

/**
 * Every field except digitalCardId and walletName may be null; the helpers below treat a null
 * status as neither active nor suspended.
 */
@MarkerAnnotation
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

) : Parcelable, ResponseWrapper {

    enum class Status : ResponseWrapper {

        @SerializedName("ACTIVE")
        ACTIVE,

        @SerializedName("SUSPENDED")
        SUSPENDED
    }

    enum class PendingStatus : ResponseWrapper {

        @SerializedName("DELETION_PENDING")
        DELETION_PENDING,

        @SerializedName("RESUMPTION_PENDING")
        RESUMPTION_PENDING,

        @SerializedName("SUSPENSION_PENDING")
        SUSPENSION_PENDING
    }

    enum class AllowedAction : ResponseWrapper {

        @SerializedName("DELETE")
        DELETE,

        @SerializedName("BLOCK")
        BLOCK,

        @SerializedName("UNBLOCK")
        UNBLOCK
    }

    enum class StatusUpdateReason : ResponseWrapper {

        @SerializedName("ISSUER_DECISION")
        ISSUER_DECISION,

        @SerializedName("USER_DECISION")
        USER_DECISION,

        @SerializedName("DEVICE_LOST")
        DEVICE_LOST,

        @SerializedName("DEVICE_STOLEN")
        DEVICE_STOLEN
    }

    /**
     * Returns false when status is null.
     */
    fun isActive(): Boolean {
        return status == Status.ACTIVE
    }

    fun isSuspended(): Boolean {
        return status == Status.SUSPENDED
    }

    /**
     * True only for SUSPENDED with reason ISSUER_DECISION; a suspension with USER_DECISION returns
     * false.
     */
    fun isSuspendedByIssuer(): Boolean {
        return isSuspended() && statusUpdateReason == StatusUpdateReason.ISSUER_DECISION
    }

    /**
     * Any non-null pendingStatus counts, whatever status holds.
     */
    fun isPending(): Boolean {
        return pendingStatus != null
    }

    /** The wallet that requested this token, by which the token list is sorted. */
    val tokenRequestorName: String
        get() = walletName

    /**
     * With walletName "Pay" and deviceType "PHONE" this yields "Pay (PHONE)"; a null, blank or
     * "Unknown" deviceType yields just "Pay".
     */
    fun getWalletNameWithDeviceType(): String {
        val deviceType = this.deviceType?.takeIf { it.isNotBlank() } ?: return walletName
        return if (deviceType.equals(DEVICE_TYPE_UNKNOWN, ignoreCase = true)) {
            walletName
        } else {
            "$walletName ($deviceType)"
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(digitalCardId)
        dest.writeString(walletName)
        // Writes 0 for null, or 1 followed by the constant's name, so the reader can tell null
        // apart from any value.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        if (pendingStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(pendingStatus.name)
        }
        if (statusUpdateReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(statusUpdateReason.name)
        }
        // writeString accepts null directly, so the nullable strings need no presence flag.
        dest.writeString(provisioningDate)
        dest.writeString(suspendedDate)
        // [DELETE, BLOCK] writes 1, 2, "DELETE", "BLOCK"; an empty list writes 1, 0, which keeps
        // it distinct from null.
        if (allowedActions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allowedActions.size)
            for (action in allowedActions) {
                dest.writeString(action.name)
            }
        }
        dest.writeString(deviceType)
        dest.writeString(deviceName)
    }

    companion object {
        /**
         * Matched against deviceType ignoring case.
         */
        const val DEVICE_TYPE_UNKNOWN = "unknown"

        @JvmField
        val CREATOR: Parcelable.Creator<CardToken> = CardTokenCreator() as Parcelable.Creator<CardToken>
    }
}
