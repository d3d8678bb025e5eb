package com.fensatia.sdk.internal.callback;

import com.fensatia.sdk.internal.Callbacks;

/** The transaction-data send's callback as OperationDispatcher.submit takes it. */
public interface CompositeListenerHolder extends Callbacks.SuccessCallback, Callbacks.ItemObserver {
}
