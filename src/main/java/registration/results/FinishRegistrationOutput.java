/*
 * Wraps one AuthMethod as a value object, compared and hashed by that field.
 */
package registration.results;

public final class FinishRegistrationOutput {

    public final AuthMethod authMethod;

    public FinishRegistrationOutput(AuthMethod authMethod) {
        this.authMethod = authMethod;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FinishRegistrationOutput) {
            AuthMethod that = ((FinishRegistrationOutput) object).authMethod;
            // authMethod must be non-null; enum equals is identity.
            return this.authMethod.equals(that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Enum hashCode is identity-based, so this hash can differ between runs and should not be
        // stored.
        h ^= authMethod.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FinishRegistrationOutput{"
                + "authMethod=" + authMethod
                + "}";
    }

}
