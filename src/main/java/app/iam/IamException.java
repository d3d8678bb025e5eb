/*
 * An exception that pairs an SdkError with an optional message and cause, and that compares,
 * hashes and prints by those three fields like a value. The four-argument constructor takes a bit
 * mask that nulls the message or the cause before it delegates.
 */
package app.iam;

import app.error.SdkError;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IamException extends Exception {
    /**
     * getCause returns this field, so it reports the cause passed to the constructor and ignores
     * any cause set later through initCause.
     */
    public final Throwable cause;
    public final SdkError error;
    public final Logger logger;
    public final String message;

    /**
     * sdkError must be non-null, because its identifier is read here and hashCode calls its
     * hashCode.
     */
    public IamException(Throwable th, SdkError sdkError, String str) {
        super(str, th);
        this.error = sdkError;
        this.message = str;
        this.cause = th;
        Logger loggerM = LoggerFactory.getLogger(IamException.class);
        this.logger = loggerM;
        String identifier = sdkError.getIdentifier();
        String str2 = this.message;
        if (str2 != null) {
            String.format("[%s] %s", Arrays.copyOf(new Object[]{identifier, str2}, 2));
        } else {
            String.format("[%s]", Arrays.copyOf(new Object[]{identifier}, 1));
        }
        loggerM.getClass();
    }

    public IamException(SdkError sdkError, String str, IOException iOException, int i) {
        // Mask bit 4 drops the IOException and bit 2 drops the message. IamClient passes 6 to keep
        // neither, 4 to keep only the message, and 2 to keep only the cause.
        this((i & 4) != 0 ? null : iOException, sdkError, (i & 2) != 0 ? null : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IamException)) {
            return false;
        }
        IamException iamException = (IamException) obj;
        return Intrinsics.areEqual(this.error, iamException.error) && Intrinsics.areEqual(this.message, iamException.message) && Intrinsics.areEqual(this.cause, iamException.cause);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.error.hashCode() * 31;
        String str = this.message;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Throwable th = this.cause;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IamException(error=" + this.error + ", message=" + this.message + ", cause=" + this.cause + ")";
    }
}
