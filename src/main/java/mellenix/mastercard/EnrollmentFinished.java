/*
 * Wraps the result of a finished enrollment as an InfoListener value, exposed under two field
 * names. Both fields are set to the same reference in the constructor. Equality, hashing and the
 * string form use enrollmentResult only, which also covers result.
 */
package mellenix.mastercard;

import mellenix.result.MelleNixResult;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentFinished extends InfoListener {
    public final MelleNixResult enrollmentResult;
    /** The same result, under the name the enrollment event handler reads. */
    public final MelleNixResult result;

    public EnrollmentFinished(MelleNixResult enrollmentResult) {
        this.enrollmentResult = enrollmentResult;
        this.result = enrollmentResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnrollmentFinished)) return false;
        if (!Intrinsics.areEqual(enrollmentResult, ((EnrollmentFinished) other).enrollmentResult)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null result, while equals accepts null through Intrinsics.areEqual.
        return enrollmentResult.hashCode();
    }

    @Override
    public final String toString() {
        return "EnrollmentFinished(enrollmentResult=" + enrollmentResult + ")";
    }
}
