/*
 * Immutable state for the confirmation screen, holding the collected user data and whether the
 * primary button may be pressed. It is compared by value, so an unchanged state can be recognised
 * as equal.
 */
package app.confirmation;

import kotlin.jvm.internal.Intrinsics;

import user.registration.UserData;

public final class ConfirmationState {
    public final boolean isPrimaryButtonEnabled;
    public final UserData userData;

    public ConfirmationState(UserData userData, boolean z) {
        Intrinsics.checkNotNullParameter(userData, "userData");
        this.userData = userData;
        this.isPrimaryButtonEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationState)) {
            return false;
        }
        ConfirmationState confirmationState = (ConfirmationState) obj;
        if (!Intrinsics.areEqual(this.userData, confirmationState.userData)) {
            return false;
        }
        return this.isPrimaryButtonEnabled == confirmationState.isPrimaryButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Computes the userData hash times 31 plus the boolean's hash. Boolean.hashCode gives 1231
        // for true, so a data hash of 2 with the button enabled gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isPrimaryButtonEnabled) + (this.userData.hashCode() * 31);
    }

    public final String toString() {
        return "State(userData=" + this.userData + ", isPrimaryButtonEnabled=" + this.isPrimaryButtonEnabled + ")";
    }
}
