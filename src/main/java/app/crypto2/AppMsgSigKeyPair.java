/*
 * Immutable value pairing a message-signing certificate with its private key; despite the
 * constructor parameter name, the public side is kept as the whole X509 certificate.
 */
package app.crypto2;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import kotlin.jvm.internal.Intrinsics;

public final class AppMsgSigKeyPair {
  public final X509Certificate certificate;
  public final PrivateKey privateKey;

  /**
   * Neither argument is checked here, but hashCode dereferences both fields, so both are expected
   * to be non-null.
   */
  public AppMsgSigKeyPair(X509Certificate appMsgSigPubKey, PrivateKey appMsgSigPrivKey) {
    this.certificate = appMsgSigPubKey;
    this.privateKey = appMsgSigPrivKey;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (!(other instanceof AppMsgSigKeyPair)) {
        return false;
      } else {
        AppMsgSigKeyPair that = (AppMsgSigKeyPair)other;
        // Two pairs match only when the certificates and the private keys both compare equal.
        if (!Intrinsics.areEqual(this.certificate, that.certificate)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.privateKey, that.privateKey);
        }
      }
    }
  }

  public final int hashCode() {
    int result = this.certificate.hashCode();
    return result * 31 + this.privateKey.hashCode();
  }

  public final String toString() {
    return "AppMsgSigKeyPair(appMsgSigPubKey=" + this.certificate + ", appMsgSigPrivKey=" + this.privateKey + ")";
  }
}
