package app.authentication;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the set-new-password flow: the entered code could not be verified. The OTP input is
 * cleared and the failure goes to the screen's error dispatcher.
 */
public final class OtpFailed extends AuthResult {

  public final ApiException failure;

  public OtpFailed(ApiException failure) {
    this.failure = failure;
  }

  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof OtpFailed) && Intrinsics.areEqual(this.failure, ((OtpFailed) obj).failure));
  }

  public final int hashCode() {
    return this.failure.hashCode();
  }

  public final String toString() {
    return "OtpFailed(failure=" + this.failure + ")";
  }
}
