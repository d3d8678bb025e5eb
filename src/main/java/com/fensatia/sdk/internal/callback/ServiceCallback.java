package com.fensatia.sdk.internal.callback;

import com.fensatia.sdk.internal.Callbacks;

/** The secure-data callback as OperationDispatcher takes it: handed the data, or told of the failure. */
public interface ServiceCallback extends Callbacks.ResultCallback, Callbacks.StateObserver {
}
