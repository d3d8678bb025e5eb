package com.fensatia.sdk.internal;

/** The OTP values that the SDK hands out. */
public final class OtpApi {
    private OtpApi() {
    }

    /** Gives the current OTP value. */
    public interface ValueProvider extends app.session4.Valued {
    }

    /** Receives an OTP value that was asked for. */
    public interface ValueCallback {
    }
}
