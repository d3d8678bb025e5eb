package com.fensatia.sdk.internal;

/**
 * The config slot of the sync chain's binding (OperationDispatcher's chain: DeviceBinding.data of
 * the SyncRequestTask's source). The task reads only the binding's store and name.
 */
public final class LocalConfig {
    public final int mode;

    public LocalConfig(int mode) {
        this.mode = mode;
    }
}
