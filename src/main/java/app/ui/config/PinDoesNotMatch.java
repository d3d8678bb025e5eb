/*
 * UI state for a confirmation that did not match the first PIN. Each instance gets a fresh random
 * UUID as its identifier, so two mismatches compare unequal unless their UUIDs coincide.
 */
package app.ui.config;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class PinDoesNotMatch implements EnrollmentUiState {
    public final String identifier;

    public PinDoesNotMatch() {
        // A new identifier on each construction makes a repeated mismatch differ under equals from
        // the previous one.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(uuid, "identifier");
        this.identifier = uuid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinDoesNotMatch)) {
            return false;
        }
        return Intrinsics.areEqual(this.identifier, ((PinDoesNotMatch) obj).identifier);
    }

    public int hashCode() {
        return this.identifier.hashCode();
    }

    public String toString() {
        String str = this.identifier;
        return "PinDoesNotMatch(identifier=" + str + ")";
    }
}
