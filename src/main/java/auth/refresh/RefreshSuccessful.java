/*
 * Represents a token refresh that produced a TokenSet, as a CipherState outcome whose equality and
 * hash depend only on that token set.
 */
package auth.refresh;

import app.identity6.TokenSet;

import session.CipherState;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSuccessful extends CipherState {
    public final TokenSet tokens;

    public RefreshSuccessful(TokenSet tokens) {
        this.tokens = tokens;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshSuccessful)) {
            return false;
        }
        RefreshSuccessful other = (RefreshSuccessful) o;
        if (!Intrinsics.areEqual(this.tokens, other.tokens)) {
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
        // Prints as Successful(tokens=...), using the TokenSet's own toString, or "null" if tokens
        // is null.
        return "Successful(tokens=" + this.tokens + ")";
    }
}
