/*
 * Reports an error as a DataPayload paired with its service descriptor.
 */
package app.callbacks5;

import com.fensatia.sdk.internal.ServiceDescriptor;

import app.session4.DataPayload;

public interface ErrorCallback {
    void onError(ServiceDescriptor serviceDescriptor, DataPayload payload);
}
