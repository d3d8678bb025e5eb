/*
 * Rebuilds a CardToken from a Parcel by reading its fields in one fixed sequence, with int flags
 * marking the optional enums and the optional action list.
 */
package com.albedor.sxb.tokenization.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator used to create an instance of the Parcelable from a Parcel.
 */
public final class CardTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are positional, so this order must match the order the token was written
        // in; one skipped read shifts every later field.
        String tokenId = parcel.readString();
        String walletName = parcel.readString();
        int statusPresent = parcel.readInt();
        ArrayList allowedActions = null;
        // A zero flag means null and no name follows; otherwise the enum name is read, and valueOf
        // throws IllegalArgumentException for an unknown name.
        CardToken.Status status = statusPresent == 0 ? null : CardToken.Status.valueOf(parcel.readString());
        CardToken.PendingStatus pendingStatus = parcel.readInt() == 0 ? null
                : CardToken.PendingStatus.valueOf(parcel.readString());
        CardToken.StatusUpdateReason reason = parcel.readInt() == 0 ? null
                : CardToken.StatusUpdateReason.valueOf(parcel.readString());
        String deviceName = parcel.readString();
        String deviceType = parcel.readString();
        // A zero flag leaves allowedActions null; otherwise a count follows and then that many
        // action names, e.g. a count of 2 reads two strings.
        if (parcel.readInt() != 0) {
            int actionCount = parcel.readInt();
            allowedActions = new ArrayList<>(actionCount);
            for (int index = 0; index != actionCount; index++) {
                allowedActions.add(CardToken.AllowedAction.valueOf(parcel.readString()));
            }
        }
        String provisioningDate = parcel.readString();
        String lastValue = parcel.readString();
        return new CardToken(tokenId, walletName, status, pendingStatus, reason, deviceName, deviceType,
                allowedActions, provisioningDate, lastValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CardToken[size];
    }
}
