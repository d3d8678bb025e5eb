/*
 * Holds the Parcelable arguments for a transaction-details screen. Because the owner goes through
 * writeParcelable, it comes back as the same subclass it was written as.
 */
package com.albedor.tpmw.transaction.app.presentation.details.view.v2

import app.annotation.TypeScopeMarker

import android.os.Parcel
import android.os.Parcelable

import com.albedor.tpmw.transaction.TpmwTransactionOwner

@TypeScopeMarker
data class TransactionDetailsActivityV2Arguments(
    val transactionOwner: TpmwTransactionOwner,
    val transactionId: String
) : Parcelable {
    /**
     * Named arguments let the reads follow writeToParcel's order rather than the declaration
     * order. A missing id or owner throws here.
     */
    constructor(parcel: Parcel): this(
        transactionId = parcel.readString()!!,
        transactionOwner = parcel.readParcelable(TpmwTransactionOwner::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeParcelable(transactionOwner, flags)
    }

    override fun describeContents() = 0

    // transactionId comes first in the string form and in the hash
    override fun toString() =
        "TransactionDetailsActivityV2Arguments(transactionId=$transactionId, transactionOwner=$transactionOwner)"

    /**
     * Uses the same two fields the generated equals compares, so equal arguments hash alike. For
     * example, an id hash of 2 and an owner hash of 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode() = transactionId.hashCode() * 31 + transactionOwner.hashCode()


    companion object CREATOR : Parcelable.Creator<TransactionDetailsActivityV2Arguments> {
        override fun createFromParcel(parcel: Parcel) = TransactionDetailsActivityV2Arguments(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TransactionDetailsActivityV2Arguments>(size)
    }
}
