/*
 * Stateless singleton view action sent when the user asks for a new one-time code; all instances
 * are equal, with a fixed hash and the class name as text.
 */
package auth.emailverification;

import actions.ViewAction;

public final class RequestNewOtp extends ViewAction {
    public static final RequestNewOtp INSTANCE = new RequestNewOtp();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestNewOtp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1732822317;
    }

    @Override
    public final String toString() {
        return "RequestNewOtp";
    }
}
