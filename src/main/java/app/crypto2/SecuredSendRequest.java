/*
 * Immutable value holding a signed send-request JWT; two instances are equal exactly when their
 * JWT strings are equal.
 */
package app.crypto2;

import kotlin.jvm.internal.Intrinsics;

public final class SecuredSendRequest {
  public final String securedRequestJwt;

  public SecuredSendRequest(String securedRequestJwt) {
    this.securedRequestJwt = securedRequestJwt;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (!(other instanceof SecuredSendRequest)) {
        return false;
      } else {
        SecuredSendRequest that = (SecuredSendRequest)other;
        return Intrinsics.areEqual(this.securedRequestJwt, that.securedRequestJwt);
      }
    }
  }

  public final int hashCode() {
    // Hashing the same string that equals compares keeps hashCode consistent with equals.
    return this.securedRequestJwt.hashCode();
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("SecuredSendRequest(securedRequestJwt=");
    builder.append(this.securedRequestJwt);
    builder.append(")");
    return builder.toString();
  }
}
