/*
 * Stateless singleton result meaning a new one-time code was requested; all instances compare
 * equal, the hash is a fixed constant and toString gives the class name.
 */
package auth.emailverification;

public final class EmailOtpRequested extends EmailVerificationResult {
    public static final EmailOtpRequested INSTANCE = new EmailOtpRequested();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailOtpRequested)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -384392375;
    }

    @Override
    public final String toString() {
        return "EmailOtpRequested";
    }
}
