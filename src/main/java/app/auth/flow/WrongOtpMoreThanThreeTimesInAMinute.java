/*
 * Authentication outcome that holds the authentication URL, the restart URL and an ApiException.
 * Its fields, equality and hashing follow the same pattern as WrongOtp2, but it is a separate
 * class, so instances of the two never compare equal. toString uses this class's full name as the
 * label.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class WrongOtpMoreThanThreeTimesInAMinute extends AuthResult {
  public final String authenticationUrl;
  public final ApiException exception;
  public final String restartAuthenticationUrl;

  public WrongOtpMoreThanThreeTimesInAMinute(String str, String str2, ApiException apiException) {
    super();
    this.authenticationUrl = str;
    this.restartAuthenticationUrl = str2;
    this.exception = apiException;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WrongOtpMoreThanThreeTimesInAMinute)) {
      return false;
    }
    WrongOtpMoreThanThreeTimesInAMinute wrongOtpMoreThanThreeTimesInAMinute = (WrongOtpMoreThanThreeTimesInAMinute) obj;
    String str = wrongOtpMoreThanThreeTimesInAMinute.authenticationUrl;
    if (!Intrinsics.areEqual(this.authenticationUrl, str)) {
      return false;
    }
    String str2 = wrongOtpMoreThanThreeTimesInAMinute.restartAuthenticationUrl;
    if (!Intrinsics.areEqual(this.restartAuthenticationUrl, str2)) {
      return false;
    }
    // The exception is compared last, and only after both URLs have matched.
    return Intrinsics.areEqual(this.exception, wrongOtpMoreThanThreeTimesInAMinute.exception);
  }

  @Override
  public final int hashCode() {
    int hashCode2 = this.authenticationUrl.hashCode();
    // authenticationUrl and exception must be non-null, since hashCode is called on them directly;
    // the restart URL goes to combineHash together with the first hash times 31.
    return this.exception.hashCode() + StringBuilders.combineHash(hashCode2 * 31, 31, this.restartAuthenticationUrl);
  }

  @Override
  public final String toString() {
    String authenticationUrl2 = AuthenticationUrl.describe(this.authenticationUrl);
    // Both URLs are passed through describe helpers, and the exception is appended raw, followed
    // by the closing parenthesis.
    return StringBuilders.appendToString(StringBuilders.builderOf("WrongOtpMoreThanThreeTimesInAMinute(authenticationUrl=", authenticationUrl2, ", restartAuthenticationUrl=", RestartAuthenticationUrl.describe(this.restartAuthenticationUrl), ", exception="), this.exception, ")");
  }
}
