/*
 * Stores one card's id, label, masked number, scheme and status in final fields set once in the
 * constructor, with value-based equals, hashCode and toString over all of them.
 */
package app.mellenix.state;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one card. Equality covers all five fields, and id, melleNixScheme and
 * melleNixState must be non-null for hashCode to work.
 */
public final class MelleNixCard {

    public final String displayName;
    public final String id;
    public final String maskedPan;
    public final CardScheme melleNixScheme;
    public final MelleNixStatus melleNixState;

    public MelleNixCard(String id, String displayName, String maskedPan, CardScheme melleNixScheme, MelleNixStatus melleNixState) {
        // Only displayName is null-checked; the other four are stored as given. maskedPan may stay
        // null, because equals and hashCode both handle it.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.id = id;
        this.displayName = displayName;
        this.maskedPan = maskedPan;
        this.melleNixScheme = melleNixScheme;
        this.melleNixState = melleNixState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelleNixCard)) {
            return false;
        }
        MelleNixCard melleNixCard = (MelleNixCard) obj;
        if (!Intrinsics.areEqual(this.id, melleNixCard.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, melleNixCard.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedPan, melleNixCard.maskedPan)) {
            return false;
        }
        // Scheme and status are compared by reference, not with equals.
        if (this.melleNixScheme != melleNixCard.melleNixScheme) {
            return false;
        }
        return this.melleNixState == melleNixCard.melleNixState;
    }

    public final int hashCode() {
        // StringBuilders.mixHash mixes id times 31 with displayName. The running value then takes
        // in maskedPan (0 when null), melleNixScheme and melleNixState, in that order, and is
        // multiplied by 31 before each of the last two hashes is added.
        int c = StringBuilders.mixHash(this.id.hashCode() * 31, 31, this.displayName);
        String str = this.maskedPan;
        return this.melleNixState.hashCode() + ((this.melleNixScheme.hashCode() + ((c + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "MelleNixCard(id=" + this.id + ", displayName=" + this.displayName + ", maskedPan=" + this.maskedPan + ", melleNixScheme=" + this.melleNixScheme + ", melleNixState=" + this.melleNixState + ")";
    }
}
