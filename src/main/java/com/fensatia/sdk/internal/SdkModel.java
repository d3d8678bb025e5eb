package com.fensatia.sdk.internal;

/** The SDK's callback model. */
public final class SdkModel {
    private SdkModel() {
    }

    /** Receives the outcome of an OTP request: the value provider, or the error. */
    public interface Handle {
        void onSuccess(app.session4.Valued value);

        void onError(app.session4.ErrorCode error);
    }
}
