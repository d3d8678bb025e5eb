/*
 * OTP request outcome that holds the authentication URL and the restart URL. equals compares both
 * in that order. hashCode is 31 times the first hash plus the second. toString prints
 * SmsOtpRequested(...) without the 2 suffix and passes each URL through its describe helper.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class SmsOtpRequested2 extends OtpRequestResult {
  public final String authenticationUrl;
  public final String restartAuthenticationUrl;

  public SmsOtpRequested2(String str, String str2) {
    this.authenticationUrl = str;
    this.restartAuthenticationUrl = str2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SmsOtpRequested2)) {
      return false;
    }
    SmsOtpRequested2 smsOtpRequested2 = (SmsOtpRequested2) obj;
    String str = smsOtpRequested2.authenticationUrl;
    if (!Intrinsics.areEqual(this.authenticationUrl, str)) {
      return false;
    }
    String str2 = smsOtpRequested2.restartAuthenticationUrl;
    if (!Intrinsics.areEqual(this.restartAuthenticationUrl, str2)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: hashes 2 and 5 give 2 * 31 + 5 = 67; both URLs must be non-null, since hashCode is
    // called on each directly.
    int hashCode = this.authenticationUrl.hashCode() * 31;
    return this.restartAuthenticationUrl.hashCode() + hashCode;
  }

  @Override
  public final String toString() {
    String authenticationUrl2 = AuthenticationUrl.describe(this.authenticationUrl);
    return StringBuilders.concat("SmsOtpRequested(authenticationUrl=", authenticationUrl2, ", restartAuthenticationUrl=", RestartAuthenticationUrl.describe(this.restartAuthenticationUrl), ")");
  }
}
