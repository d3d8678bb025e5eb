/*
 * Immutable value holding an auth method string, its display name and an optional explanation,
 * with value equality over all three fields.
 */
package auth.method;

import com.google.common.base.Optional;

public final class AuthMethodViewModel {

    public final String authMethod;

    public final String name;

    public final Optional<String> explanation;

    /**
     * The constructor takes explanation first, unlike the field order, so positional calls must
     * pass the Optional before the two strings.
     */
    public AuthMethodViewModel(
            Optional<String> explanation,
            String authMethod,
            String name
    ) {
        this.authMethod = authMethod;
        this.name = name;
        this.explanation = explanation;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthMethodViewModel) {
            AuthMethodViewModel that = (AuthMethodViewModel) o;
            return this.authMethod.equals(that.authMethod)
                    && this.name.equals(that.name)
                    && this.explanation.equals(that.explanation);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        int h = 1;
        // Multiplies by the prime 1000003 and then XORs in each field's hash, in turn. All three
        // fields must be non-null for this and for equals, and every absent explanation hashes the
        // same.
        h *= 1000003;
        h ^= authMethod.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= explanation.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "AuthMethodViewModel{"
                + "authMethod=" + authMethod + ", "
                + "name=" + name + ", "
                + "explanation=" + explanation
                + "}";
    }
}
