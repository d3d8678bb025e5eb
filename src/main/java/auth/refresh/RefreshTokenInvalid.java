/*
 * Stateless CipherState outcome for a refresh token that is invalid, exposed through the shared
 * instance field.
 */
package auth.refresh;

import session.CipherState;

public final class RefreshTokenInvalid extends CipherState {
    public static final RefreshTokenInvalid instance = new RefreshTokenInvalid();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshTokenInvalid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, because equals treats every instance of this type as equal.
        return -213417023;
    }

    @Override
    public final String toString() {
        return "RefreshTokenInvalid";
    }
}
