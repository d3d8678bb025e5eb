/*
 * OTP request outcome that wraps an ApiException. Equality, hash and text form all use that single
 * field.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class SmsOtpRequestFailed extends OtpRequestResult {
  public final ApiException exception;

  public SmsOtpRequestFailed(ApiException tpmwException) {
    this.exception = tpmwException;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SmsOtpRequestFailed)) {
      return false;
    }
    SmsOtpRequestFailed smsOtpRequestFailed = (SmsOtpRequestFailed) obj;
    if (!Intrinsics.areEqual(this.exception, smsOtpRequestFailed.exception)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    // The printed label is tpmwException, not the field name exception, so text searches for the
    // field name will not match this output.
    return StringBuilders.appendToString(new StringBuilder("SmsOtpRequestFailed(tpmwException="), this.exception, ")");
  }
}
