/*
 * Immutable value pairing an ephemeral public key with its private key, with field-wise equals,
 * hashCode and toString.
 */
package app.crypto2;

import java.security.PrivateKey;
import java.security.PublicKey;

import kotlin.jvm.internal.Intrinsics;

public final class AppEphKeyPair {
  public final PublicKey publicKey;
  public final PrivateKey privateKey;

  /**
   * Only the private key is null-checked, so a null public key is accepted; hashCode and equals
   * both allow for that.
   */
  public AppEphKeyPair(PublicKey appEphPubKey, PrivateKey appEphPrivKey) {
    Intrinsics.checkNotNullParameter(appEphPrivKey, "appEphPrivKey");
    this.publicKey = appEphPubKey;
    this.privateKey = appEphPrivKey;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (!(other instanceof AppEphKeyPair)) {
        return false;
      } else {
        AppEphKeyPair that = (AppEphKeyPair)other;
        // Intrinsics.areEqual treats two nulls as equal, so two pairs that both lack a public key
        // can still match.
        if (!Intrinsics.areEqual(this.publicKey, that.publicKey)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.privateKey, that.privateKey);
        }
      }
    }
  }

  public final int hashCode() {
    // Example: a null public key gives result 0, so the hash is just the private key's hash.
    int result = this.publicKey == null ? 0 : this.publicKey.hashCode();
    return result * 31 + this.privateKey.hashCode();
  }

  public final String toString() {
    return "AppEphKeyPair(appEphPubKey=" + this.publicKey + ", appEphPrivKey=" + this.privateKey + ")";
  }
}
