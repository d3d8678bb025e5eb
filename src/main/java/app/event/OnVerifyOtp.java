/*
 * Event that carries an entered OTP string. It is compared and hashed by that string alone, and
 * hashing requires it to be non-null.
 */
package app.event;

import app.core.model.FutureUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text2.SpecialEffectsHelper;

public final class OnVerifyOtp extends FutureUtils {
    public final String otp;

    public OnVerifyOtp(String otp) {
        this.otp = otp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnVerifyOtp)) {
            return false;
        } else {
            OnVerifyOtp event = (OnVerifyOtp)other;
            if (!Intrinsics.areEqual(this.otp, event.otp)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.otp.hashCode();
    }

    public String toString() {
        // The otp is first placed inside Otp(it= and ), and that text is then nested inside
        // OnVerifyOtp(otp= and ). For example, otp 1234 prints as OnVerifyOtp(otp=Otp(it=1234)).
        String otpText = SpecialEffectsHelper.concatThree("Otp(it=", this.otp, ")");
        return SpecialEffectsHelper.concatThree("OnVerifyOtp(otp=", otpText, ")");
    }
}
