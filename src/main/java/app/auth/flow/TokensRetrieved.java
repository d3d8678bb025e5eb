/*
 * Token retrieval outcome that holds a TokenSet. Equality, hash and text form all delegate to that
 * set.
 */
package app.auth.flow;

import app.identity6.TokenSet;
import kotlin.jvm.internal.Intrinsics;

public final class TokensRetrieved extends TokenResult {
  public final TokenSet tokens;

  public TokensRetrieved(TokenSet tokenSet) {
    this.tokens = tokenSet;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TokensRetrieved)) {
      return false;
    }
    TokensRetrieved tokensRetrieved = (TokensRetrieved) obj;
    if (!Intrinsics.areEqual(this.tokens, tokensRetrieved.tokens)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.tokens.hashCode();
  }

  @Override
  public final String toString() {
    // String concatenation calls the TokenSet's toString, and prints null if the set is null.
    return "TokensRetrieved(tokens=" + this.tokens + ")";
  }
}
