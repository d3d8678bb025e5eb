/*
 * Rebuilds TpmwTransactionOwner.Identity from a Parcel. One int is read and dropped to advance the
 * read position, and the shared INSTANCE singleton is returned instead of a new object.
 */
package com.albedor.tpmw.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityOwnerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return TpmwTransactionOwner.Identity.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TpmwTransactionOwner.Identity[i];
    }
}
