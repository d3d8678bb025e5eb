/*
 * Immutable value holding active and inactive card token lists, with equality, hashing and text
 * output built from both lists in that order.
 */
package payment.tokens;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardTokenGroups {
    public final List activeTokens;
    public final List inactiveTokens;

    public CardTokenGroups(List list, List list2) {
        this.activeTokens = list;
        this.inactiveTokens = list2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardTokenGroups)) {
            return false;
        }
        CardTokenGroups cardTokenGroups = (CardTokenGroups) o;
        // areEqual tolerates null lists, so two groups with null in the same slot compare equal.
        if (!Intrinsics.areEqual(this.activeTokens, cardTokenGroups.activeTokens)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inactiveTokens, cardTokenGroups.inactiveTokens)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both lists must be non-null here. For example, list hashes 2 (active) and 5 (inactive)
        // give 5 + 2 × 31 = 67.
        return this.inactiveTokens.hashCode() + (this.activeTokens.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is not the class name, so text searches in logs must use the label as
        // written.
        return "SxbCardTokenListGroups(activeTokens=" + this.activeTokens + ", inactiveTokens=" + this.inactiveTokens + ")";
    }
}
