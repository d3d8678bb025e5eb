/*
 * Stateless singleton view action that the cancel button of the email verification screen sends;
 * any two instances are equal, the hash is a fixed constant and toString is the bare class name.
 */
package auth.emailverification;

import actions.ViewAction;

public final class CancelEmailVerification extends ViewAction {
    public static final CancelEmailVerification INSTANCE = new CancelEmailVerification();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelEmailVerification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1435952880;
    }

    @Override
    public final String toString() {
        return "CancelEmailVerification";
    }
}
