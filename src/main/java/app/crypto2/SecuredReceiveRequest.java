/*
 * Immutable value holding a signed receive-request JWT together with the ephemeral private key and
 * challenge it belongs to, with field-wise equals, hashCode and toString.
 */
package app.crypto2;

import java.security.PrivateKey;

import kotlin.jvm.internal.Intrinsics;

public final class SecuredReceiveRequest {
  public final String securedRequestJwt;
  public final PrivateKey appEphPrivKey;
  public final String challenge;

  public SecuredReceiveRequest(String securedRequestJwt, String challenge, PrivateKey appEphPrivKey) {
    // Only the key is null-checked; hashCode also needs a non-null JWT, while the challenge may be
    // null.
    Intrinsics.checkNotNullParameter(appEphPrivKey, "appEphPrivKey");
    this.securedRequestJwt = securedRequestJwt;
    this.appEphPrivKey = appEphPrivKey;
    this.challenge = challenge;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (!(other instanceof SecuredReceiveRequest)) {
        return false;
      } else {
        SecuredReceiveRequest that = (SecuredReceiveRequest)other;
        if (!Intrinsics.areEqual(this.securedRequestJwt, that.securedRequestJwt)) {
          return false;
        } else if (!Intrinsics.areEqual(this.appEphPrivKey, that.appEphPrivKey)) {
          return false;
        } else {
          // areEqual treats two null challenges as equal.
          return Intrinsics.areEqual(this.challenge, that.challenge);
        }
      }
    }
  }

  public final int hashCode() {
    int result = this.securedRequestJwt.hashCode();
    // Combines fields with multiplier 31: hash = (jwt * 31 + key) * 31 + challenge. Example: JWT
    // hash 1, key hash 2, null challenge gives (31 + 2) * 31 + 0 = 1023.
    result = (result * 31 + this.appEphPrivKey.hashCode()) * 31;
    String challenge = this.challenge;
    return result + (challenge == null ? 0 : challenge.hashCode());
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("SecuredReceiveRequest(securedRequestJwt=");
    builder.append(this.securedRequestJwt);
    builder.append(", appEphPrivKey=");
    builder.append(this.appEphPrivKey);
    builder.append(", challenge=");
    builder.append(this.challenge);
    builder.append(")");
    return builder.toString();
  }
}
