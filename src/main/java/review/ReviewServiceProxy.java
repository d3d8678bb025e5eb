/*
 * Client-side proxy that writes requestReview's arguments into a Parcel and sends them through the
 * wrapped binder.
 */
package review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy implements ReviewService, IInterface {
    public final IBinder binder;

    public ReviewServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // review.ReviewService
    public final void requestReview(String name, Bundle bundle, com.google.android.play.core.review.c_2 callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The receiving side checks this interface token before reading the rest, so it must match
        // the service's descriptor.
        data.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        data.writeString(name);
        int marker = ParcelHelper.MARKER;
        // Non-null marker ahead of the bundle
        data.writeInt(1);
        // bundle must be non-null, because the 1 written above already tells the reader a bundle
        // follows.
        bundle.writeToParcel(data, 0);
        // The callback goes in as a binder so the service can reply through it, since the one-way
        // call returns nothing.
        data.writeStrongBinder(callback);
        try {
            // One-way transaction with code 2
            this.binder.transact(2, data, null, 1);
        } finally {
            // recycle in finally returns the Parcel even when transact throws.
            data.recycle();
        }
    }
}
