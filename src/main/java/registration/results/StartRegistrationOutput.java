/*
 * Pairs a set of auth methods with additional info as a value object; both fields must be non-null
 * because equals and hashCode call them without checks.
 */
package registration.results;

import additionalinfo.AdditionalInfo;

import java.util.Set;

public final class StartRegistrationOutput {

    public final Set authMethods;

    public final AdditionalInfo additionalInfo;

    public StartRegistrationOutput(
            Set authMethods,
            AdditionalInfo additionalInfo) {
        this.authMethods = authMethods;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof StartRegistrationOutput) {
            StartRegistrationOutput that = (StartRegistrationOutput) object;
            // Set equality compares contents, so two different Set implementations with the same
            // members are equal.
            return this.authMethods.equals(that.authMethods)
                    && this.additionalInfo.equals(that.additionalInfo);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= authMethods.hashCode();
        h *= 1000003;
        // The result is ((1*1000003) ^ hash of authMethods) * 1000003, then XORed with the hash of
        // additionalInfo.data.
        h ^= additionalInfo.data.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "StartRegistrationOutput{"
                + "authMethods=" + authMethods
                + ", additionalInfo=" + additionalInfo
                + "}";
    }

}
