/*
 * UI state for a PIN with the wrong format. Each instance gets a fresh random UUID as its
 * identifier, so two reports of the same error compare unequal unless their UUIDs coincide.
 */
package app.ui.config;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidPinFormat implements EnrollmentUiState {
    public final String identifier;

    public InvalidPinFormat() {
        // A new identifier on each construction makes a repeated error differ under equals from
        // the previous one.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(uuid, "identifier");
        this.identifier = uuid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidPinFormat)) {
            return false;
        }
        return Intrinsics.areEqual(this.identifier, ((InvalidPinFormat) obj).identifier);
    }

    public int hashCode() {
        return this.identifier.hashCode();
    }

    public String toString() {
        String str = this.identifier;
        return "InvalidPinFormat(identifier=" + str + ")";
    }
}
