/*
 * Stateless auth outcome shared as INSTANCE; every RateLimitReached object equals every other, and
 * all of them share one fixed hash code.
 */
package app.auth.email;

public final class RateLimitReached extends AuthState {
    public static final RateLimitReached INSTANCE = new RateLimitReached();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RateLimitReached;
    }

    @Override
    public final int hashCode() {
        return 218190157;
    }

    @Override
    public final String toString() {
        return "RateLimitReached";
    }
}
