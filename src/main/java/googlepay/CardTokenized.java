/*
 * Value holder for a tokenized-card outcome; equality, hash and text form all come from its
 * TokenState.
 */
package googlepay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the Google Pay flow when the card was tokenized.
 */
public final class CardTokenized extends BooleanCheck {

  public final TokenState tokenState;

  public CardTokenized(TokenState tokenState) {
    this.tokenState = tokenState;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardTokenized)) {
      return false;
    }
    CardTokenized other = (CardTokenized) o;
    return Intrinsics.areEqual(tokenState, other.tokenState);
  }

  @Override
  public final int hashCode() {
    // With a null tokenState, equals still works through Intrinsics.areEqual, but this throws
    // NullPointerException.
    return tokenState.hashCode();
  }

  @Override
  public final String toString() {
    return "CardTokenized(tokenState=" + tokenState + ")";
  }
}
