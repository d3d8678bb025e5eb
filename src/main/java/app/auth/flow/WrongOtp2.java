/*
 * Authentication outcome that keeps the authentication URL, the restart URL and an ApiException.
 * equals compares them in that order and returns at the first mismatch. hashCode mixes all three
 * fields. toString prints WrongOtp(...), with both URLs passed through their describe helpers.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class WrongOtp2 extends AuthResult {
  public final String authenticationUrl;
  public final ApiException exception;
  public final String restartAuthenticationUrl;

  public WrongOtp2(String str, String str2, ApiException apiException) {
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
    if (!(obj instanceof WrongOtp2)) {
      return false;
    }
    WrongOtp2 wrongOtp2 = (WrongOtp2) obj;
    String str = wrongOtp2.authenticationUrl;
    if (!Intrinsics.areEqual(this.authenticationUrl, str)) {
      return false;
    }
    String str2 = wrongOtp2.restartAuthenticationUrl;
    if (!Intrinsics.areEqual(this.restartAuthenticationUrl, str2)) {
      return false;
    }
    return Intrinsics.areEqual(this.exception, wrongOtp2.exception);
  }

  @Override
  public final int hashCode() {
    int hashCode2 = this.authenticationUrl.hashCode();
    // The authentication URL hash times 31 and the restart URL go to combineHash, then the
    // exception hash is added; authenticationUrl and exception must be non-null.
    return this.exception.hashCode() + StringBuilders.combineHash(hashCode2 * 31, 31, this.restartAuthenticationUrl);
  }

  @Override
  public final String toString() {
    String authenticationUrl2 = AuthenticationUrl.describe(this.authenticationUrl);
    // The label is WrongOtp without the 2 suffix, and the exception is appended after the
    // described URLs.
    return StringBuilders.appendToString(StringBuilders.builderOf("WrongOtp(authenticationUrl=", authenticationUrl2, ", restartAuthenticationUrl=", RestartAuthenticationUrl.describe(this.restartAuthenticationUrl), ", exception="), this.exception, ")");
  }
}
