/*
 * Authentication outcome that keeps the authentication URL, the restart URL and an ApiException.
 * equals compares them in that order and returns at the first mismatch. hashCode folds the same
 * three fields together. toString passes both URLs through their describe helpers before building
 * the OtpExpired(...) text.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class OtpExpired extends AuthResult {
  public final String authenticationUrl;
  public final ApiException exception;
  public final String restartAuthenticationUrl;

  public OtpExpired(String str, String str2, ApiException apiException) {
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
    if (!(obj instanceof OtpExpired)) {
      return false;
    }
    OtpExpired otpExpired = (OtpExpired) obj;
    String str = otpExpired.authenticationUrl;
    if (!Intrinsics.areEqual(this.authenticationUrl, str)) {
      return false;
    }
    String str2 = otpExpired.restartAuthenticationUrl;
    if (!Intrinsics.areEqual(this.restartAuthenticationUrl, str2)) {
      return false;
    }
    return Intrinsics.areEqual(this.exception, otpExpired.exception);
  }

  @Override
  public final int hashCode() {
    int hashCode2 = this.authenticationUrl.hashCode();
    // The authentication URL hash times 31 goes to combineHash together with the restart URL, and
    // the exception hash is added last; authenticationUrl and exception must be non-null, since
    // hashCode is called on each directly.
    return this.exception.hashCode() + StringBuilders.combineHash(hashCode2 * 31, 31, this.restartAuthenticationUrl);
  }

  @Override
  public final String toString() {
    // Neither URL is appended as the bare field; each goes through its describe helper, and the
    // exception is appended last.
    String authenticationUrl2 = AuthenticationUrl.describe(this.authenticationUrl);
    return StringBuilders.appendToString(StringBuilders.builderOf("OtpExpired(authenticationUrl=", authenticationUrl2, ", restartAuthenticationUrl=", RestartAuthenticationUrl.describe(this.restartAuthenticationUrl), ", exception="), this.exception, ")");
  }
}
