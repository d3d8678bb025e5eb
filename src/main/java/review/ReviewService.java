/*
 * Binder interface with one call that asks the remote service for a review, passing a name, a
 * bundle and a callback.
 */
package review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewService extends IInterface {
    void requestReview(String name, Bundle bundle, com.google.android.play.core.review.c_2 callback) throws RemoteException;
}
