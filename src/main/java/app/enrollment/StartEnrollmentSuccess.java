/*
 * Enrollment effect wrapping a non-null profile; equality, hash and text all come from that
 * profile.
 */
package app.enrollment;

import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile;
import kotlin.jvm.internal.Intrinsics;

public final class StartEnrollmentSuccess extends EnrollmentEffect {
    public final MelleNixVisaProfile profile;

    public StartEnrollmentSuccess(MelleNixVisaProfile melleNixVisaProfile) {
        super();
        // A null profile is rejected here, and the field is final, so later calls never see one.
        Intrinsics.checkNotNullParameter(melleNixVisaProfile, "profile");
        this.profile = melleNixVisaProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartEnrollmentSuccess)) {
            return false;
        }
        StartEnrollmentSuccess startEnrollmentSuccess = (StartEnrollmentSuccess) obj;
        // Equal exactly when the profiles are equal by the profile's own equals.
        return Intrinsics.areEqual(this.profile, startEnrollmentSuccess.profile);
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints the profile through its toString.
        return "StartEnrollmentSuccess(profile=" + this.profile + ")";
    }
}
