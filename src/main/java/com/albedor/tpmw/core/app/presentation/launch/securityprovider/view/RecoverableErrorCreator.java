/*
 * Rebuilds a RecoverableError argument from a parcel by reading one int, and allocates typed
 * arrays for Parcelable array support.
 */
package com.albedor.tpmw.core.app.presentation.launch.securityprovider.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecoverableErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads exactly one int, so the writing side must have written that int first.
        return new SecurityProviderErrorHandlingActivity.Arguments.RecoverableError(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new SecurityProviderErrorHandlingActivity.Arguments.RecoverableError[i];
    }
}
