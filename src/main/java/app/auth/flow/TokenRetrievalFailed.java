/*
 * Token retrieval outcome that wraps an ApiException. equals, hashCode and toString each use that
 * field only.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class TokenRetrievalFailed extends TokenResult {
  public final ApiException exception;

  public TokenRetrievalFailed(ApiException apiException) {
    this.exception = apiException;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TokenRetrievalFailed)) {
      return false;
    }
    TokenRetrievalFailed tokenRetrievalFailed = (TokenRetrievalFailed) obj;
    if (!Intrinsics.areEqual(this.exception, tokenRetrievalFailed.exception)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The exception must be non-null here, because its hashCode is called without a null check.
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendToString(new StringBuilder("TokenRetrievalFailed(exception="), this.exception, ")");
  }
}
