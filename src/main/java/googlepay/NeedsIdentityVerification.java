/*
 * TokenState value that holds a token reference id; equality, hash and text form all depend only
 * on that id.
 */
package googlepay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates that the card referenced by the token needs identity verification.
 */
public final class NeedsIdentityVerification implements TokenState {

  public final String tokenReferenceId;

  public NeedsIdentityVerification(String tokenReferenceId) {
    this.tokenReferenceId = tokenReferenceId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NeedsIdentityVerification)) {
      return false;
    }
    NeedsIdentityVerification other = (NeedsIdentityVerification) o;
    return Intrinsics.areEqual(tokenReferenceId, other.tokenReferenceId);
  }

  @Override
  public final int hashCode() {
    // The constructor and equals both accept a null id, but this line then throws
    // NullPointerException, so a null id cannot be used as a hash key.
    return tokenReferenceId.hashCode();
  }

  @Override
  public final String toString() {
    return "NeedsIdentityVerification(tokenReferenceId=" + tokenReferenceId + ")";
  }
}
