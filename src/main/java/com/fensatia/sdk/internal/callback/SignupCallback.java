package com.fensatia.sdk.internal.callback;

import com.fensatia.sdk.internal.Callbacks;

/** The signup callback as OperationDispatcher takes it. */
public interface SignupCallback extends Callbacks.SignupCallback {
}
