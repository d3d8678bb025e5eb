package app.authentication;

import app.util3.AppUtils;

/** Action of the set-new-password screen: the OTP step is done and the flow goes on. */
public final class OnSubmitOtp extends AppUtils {
    public static final OnSubmitOtp INSTANCE = new OnSubmitOtp();

    private OnSubmitOtp() {
    }

    @Override
    public final String toString() {
        return "OnSubmitOtp";
    }
}
