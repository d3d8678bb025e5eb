package com.fensatia.sdk.internal;

import app.rating.TordaNixProcessor;
import app.session4.ErrorCode;

/** Holder of the callback roles that the SDK's tasks report to. */
public interface Callbacks {

    /** Told that the secure data could not be had (the secure-data fetch, FallbackCallback). */
    interface ResultCallback {
        void onFailure();

        /** Handed the secure data: the JWE and offline-payload processor. */
        void execute(TordaNixProcessor secureData);
    }

    /** Handed the secure data once the dispatcher has it. */
    interface StateObserver {
        void onSecureData(TordaNixProcessor secureData);
    }

    /** Told that the transaction data went out. */
    interface SuccessCallback {
        void onSuccess();
    }

    /** Told that the transaction data could not be sent. */
    interface ItemObserver {
        void onReady();
    }

    /** Told how a signup ended: the service it made, or the error. */
    interface SignupCallback {
        void onSuccess(ServiceDescriptor service);

        void onError(ErrorCode error);
    }
}
