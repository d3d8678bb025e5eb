/*
 * Successful authentication outcome that carries the authentication URL, the restart URL and an
 * auth code. equals checks the two URLs before the code. hashCode combines the same three fields.
 * toString prints Success(...), with each URL passed through its describe helper and the code
 * passed through InfoScreenUtils.authCodeToString rather than appended as the bare field.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import app.crypto.InfoScreenUtils;
import format.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Success2 extends AuthResult {
  public final String authCode;
  public final String authenticationUrl;
  public final String restartAuthenticationUrl;

  public Success2(String str, String str2, String str3) {
    this.authenticationUrl = str;
    this.restartAuthenticationUrl = str2;
    this.authCode = str3;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Success2)) {
      return false;
    }
    Success2 success2 = (Success2) obj;
    String str = success2.authenticationUrl;
    if (!Intrinsics.areEqual(this.authenticationUrl, str)) {
      return false;
    }
    String str2 = success2.restartAuthenticationUrl;
    if (!Intrinsics.areEqual(this.restartAuthenticationUrl, str2)) {
      return false;
    }
    return Intrinsics.areEqual(this.authCode, success2.authCode);
  }

  @Override
  public final int hashCode() {
    int hashCode2 = this.authenticationUrl.hashCode();
    // The authentication URL hash times 31 and the restart URL go to combineHash, and the auth
    // code hash is added; authenticationUrl and authCode must be non-null.
    return this.authCode.hashCode() + StringBuilders.combineHash(hashCode2 * 31, 31, this.restartAuthenticationUrl);
  }

  @Override
  public final String toString() {
    String authenticationUrl2 = AuthenticationUrl.describe(this.authenticationUrl);
    String restartAuthenticationUrl2 = RestartAuthenticationUrl.describe(this.restartAuthenticationUrl);
    // The auth code is formatted by authCodeToString before it is appended, and only the closing
    // parenthesis follows it.
    return MessageFormatter.appendToString(StringBuilders.builderOf("Success(authenticationUrl=", authenticationUrl2, ", restartAuthenticationUrl=", restartAuthenticationUrl2, ", authCode="), InfoScreenUtils.authCodeToString(this.authCode), ")");
  }
}
