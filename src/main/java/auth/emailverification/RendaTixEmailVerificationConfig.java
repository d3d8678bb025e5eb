/*
 * Screen configuration for the email verification activity: the code input settings plus three top
 * messages, for a wrong code, an expired code and too many attempts. It is a plain value type
 * whose equals, hashCode and toString cover all four fields in declaration order.
 */
package auth.emailverification;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents [RendaTixEmailVerificationActivity] configuration.
 */
public final class RendaTixEmailVerificationConfig {
    public final VerificationCodeInputConfig verificationCodeInputConfig;
    public final TopMessageConfig wrongOtpTopMessage;
    public final TopMessageConfig otpExpiredTopMessage;
    public final TopMessageConfig tooManyAttemptsTopMessage;

    public RendaTixEmailVerificationConfig(VerificationCodeInputConfig verificationCodeInputConfig,
            TopMessageConfig wrongOtpTopMessage, TopMessageConfig otpExpiredTopMessage,
            TopMessageConfig tooManyAttemptsTopMessage) {
        this.verificationCodeInputConfig = verificationCodeInputConfig;
        this.wrongOtpTopMessage = wrongOtpTopMessage;
        this.otpExpiredTopMessage = otpExpiredTopMessage;
        this.tooManyAttemptsTopMessage = tooManyAttemptsTopMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RendaTixEmailVerificationConfig)) {
            return false;
        }
        RendaTixEmailVerificationConfig other = (RendaTixEmailVerificationConfig) o;
        VerificationCodeInputConfig verificationCodeInputConfig = other.verificationCodeInputConfig;
        // Every field is compared with the null-tolerant Intrinsics.areEqual, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.verificationCodeInputConfig, verificationCodeInputConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(wrongOtpTopMessage, other.wrongOtpTopMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(otpExpiredTopMessage, other.otpExpiredTopMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(tooManyAttemptsTopMessage, other.tooManyAttemptsTopMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based fold over the four hashes in order; with hashes 1, 2, 3 and 4 it gives ((1 * 31
        // + 2) * 31 + 3) * 31 + 4 = 31810, and large values wrap around in int arithmetic.
        int hash = verificationCodeInputConfig.hashCode() * 31;
        int hash1 = (wrongOtpTopMessage.hashCode() + hash) * 31;
        int hash2 = (otpExpiredTopMessage.hashCode() + hash1) * 31;
        return tooManyAttemptsTopMessage.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Prints each field through its own toString, which for a null field is the text null.
        return "RendaTixEmailVerificationConfig(verificationCodeInputConfig=" + verificationCodeInputConfig
                + ", wrongOtpTopMessage=" + wrongOtpTopMessage + ", otpExpiredTopMessage=" + otpExpiredTopMessage
                + ", tooManyAttemptsTopMessage=" + tooManyAttemptsTopMessage + ")";
    }
}
