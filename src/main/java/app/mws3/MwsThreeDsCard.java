/*
 * Holds a mutable 3DS card record of a state, a target string and an authentication method string,
 * with value equality over all three. Equality compares state by reference and the two strings by
 * content, where null equals null. Every field can be reassigned, so changing one after the object
 * is stored in a hash-based collection changes its hash code.
 */
package app.mws3;

import TextUtils2.MessageFormatter;
import app.threeds2.ThreeDsCardState;

import kotlin.jvm.internal.Intrinsics;

public final class MwsThreeDsCard {

    /**
     * 3DS Card state
     */
    public ThreeDsCardState state;

    public String target;

    public String authMethod;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MwsThreeDsCard)) {
            return false;
        }
        MwsThreeDsCard card = (MwsThreeDsCard) other;
        if (this.state != card.state) {
            return false;
        }
        if (!Intrinsics.areEqual(target, card.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(authMethod, card.authMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced without a null check, so hashCode needs state to be set; a null
        // target or authMethod counts as 0.
        int stateHash = this.state.hashCode() * 31;
        String field = target;
        int authHash = 0;
        int targetHash;
        if (field != null) {
            targetHash = field.hashCode();
        } else {
            targetHash = 0;
        }
        int result = (stateHash + targetHash) * 31;
        field = authMethod;
        if (field != null) {
            authHash = field.hashCode();
        }

        return result + authHash;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendWithSuffix(new StringBuilder("MwsThreeDsCard(mwsThreeDsCardState=").append(this.state).append(", target=").append(this.target).append(", authMethod="), this.authMethod, ")");
    }
}
