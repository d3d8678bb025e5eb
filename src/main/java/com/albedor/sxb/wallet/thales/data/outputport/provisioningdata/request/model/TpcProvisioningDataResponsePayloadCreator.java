/*
 * Rebuilds a TpcProvisioningDataResponsePayload from a Parcel, reading fields by position and
 * handing the optional postal address to that nested type's own creator. A Parcel carries no field
 * names, so every read must stay in the exact order and type of the writes; if one read is moved,
 * every later value shifts.
 */
package com.albedor.sxb.wallet.thales.data.outputport.provisioningdata.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TpcProvisioningDataResponsePayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel fails here, before any read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Eight strings in the order writeToParcel writes them, then the 0/1 flag of the address.
        String cardholderName = parcel.readString();
        String cardType = parcel.readString();
        String encryptedCardData = parcel.readString();
        String panSuffix = parcel.readString();
        String scheme = parcel.readString();
        String authorizationJwt = parcel.readString();
        String phoneNumber = parcel.readString();
        String phoneNumberCountryCode = parcel.readString();
        // A flag of 0 gives a null address. Any other value means the address fields follow, and
        // the nested creator reads them from the current position.
        TpcProvisioningDataResponsePayload.PostalAddress postalAddress = parcel.readInt() == 0 ? null
                : TpcProvisioningDataResponsePayload.PostalAddress.CREATOR.createFromParcel(parcel);
        return new TpcProvisioningDataResponsePayload(cardholderName, cardType, encryptedCardData, panSuffix, scheme,
                authorizationJwt, phoneNumber, phoneNumberCountryCode, postalAddress);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an array of the concrete payload type with every slot null.
        return new TpcProvisioningDataResponsePayload[size];
    }
}
