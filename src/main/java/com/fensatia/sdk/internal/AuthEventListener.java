package com.fensatia.sdk.internal;

import java.util.List;

import com.fensatia.sdk.internal.errors.ErrorCode;

/**
 * Callbacks for one authentication flow: start, device list, result or error.
 */
public interface AuthEventListener {
    void onStart();

    void onDevices(List devices);

    void onResult(ForwardSyncStateUpdate forwardSyncStateUpdate);

    void onError(ErrorCode errorCode);
}
