/*
 * Callbacks that report a start, a list of devices, a result update or an ErrorCode.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.session4.ErrorCode;

public interface AuthEventListener {
    void onStart();

    void onDevices(List devices);

    void onResult(ForwardSyncStateUpdate forwardSyncStateUpdate);

    void onError(ErrorCode errorCode);
}
