/*
 * Stateless CipherState outcome for a refresh token that is absent, exposed through the shared
 * instance field.
 */
package auth.refresh;

import session.CipherState;

public final class RefreshTokenMissing extends CipherState {
    public static final RefreshTokenMissing instance = new RefreshTokenMissing();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshTokenMissing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, because equals treats every instance of this type as equal.
        return -1103752400;
    }

    @Override
    public final String toString() {
        return "RefreshTokenMissing";
    }
}
