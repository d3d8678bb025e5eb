package com.fensatia.sdk.internal;

/** Told whether an auth answer went out to the service. */
public interface SentListener {
    void onRequestSent(ServiceDescriptor service, Auth auth);

    void onRequestFailed(ServiceDescriptor service, app.session4.ErrorCode error, Auth auth);
}
