/*
 * Names what a transaction belongs to: a card, an issuing account, a statement, or the single
 * Identity object. Each kind can travel through a Parcel. The three data classes each write only
 * their id string and read it back with !!, so a missing id throws. Each subclass exposes its own
 * static CREATOR, so a value written with writeParcelable comes back as the right subclass from
 * the recorded class name.
 */
package com.albedor.tpmw.transaction

import app.annotation.TypeScopeMarker

import android.os.Parcel
import android.os.Parcelable

sealed class TpmwTransactionOwner : Parcelable {
    @TypeScopeMarker
    data class Card(
        val id: String
    ) : TpmwTransactionOwner() {
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents() = 0

        companion object CREATOR: Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel) = Card(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Card>(size)
        }
    }

    @TypeScopeMarker
    data class IssuingAccount(
        val id: String
    ) : TpmwTransactionOwner() {
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents() = 0

        companion object CREATOR: Parcelable.Creator<IssuingAccount> {
            override fun createFromParcel(parcel: Parcel) = IssuingAccount(parcel)

            override fun newArray(size: Int) = arrayOfNulls<IssuingAccount>(size)
        }
    }

    @TypeScopeMarker
    data class Statement(
        val id: String
    ) : TpmwTransactionOwner() {
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents() = 0

        companion object CREATOR: Parcelable.Creator<Statement> {
            override fun createFromParcel(parcel: Parcel) = Statement(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Statement>(size)
        }
    }

    @TypeScopeMarker
    object Identity : TpmwTransactionOwner() {
        @JvmField
        val CREATOR: Parcelable.Creator<Identity> = IdentityOwnerCreator() as Parcelable.Creator<Identity>

        /** The object itself, under the name the Java notification code reads. */
        @JvmField
        val instance: Identity = this

        /**
         * Identity holds no data, so this single int is its whole parcel content.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0
    }
}
