package app.callbacks5;

import com.fensatia.sdk.internal.Y7_2;

import app.session4.DataPayload;

/**
 * Errors arrive with the service descriptor and a DataPayload.
 */
public interface ErrorCallback {
    void onError(Y7_2 serviceDescriptor, DataPayload payload);
}
