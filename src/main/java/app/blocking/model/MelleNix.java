/*
 * Pairs a list of allowed actions with an eligibility state, with equality and hashing on both
 * values.
 */
package app.blocking.model;

import java.util.List;

public final class MelleNix {
    public final Object allowedActions;
    public final MelleNixEligibility tokenState;

    public MelleNix(List allowedActions, MelleNixEligibility tokenState) {
        this.allowedActions = allowedActions;
        this.tokenState = tokenState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelleNix)) {
            return false;
        }
        MelleNix melleNix = (MelleNix) obj;
        // tokenState is compared with ==, and a null allowedActions makes this line throw.
        return this.allowedActions.equals(melleNix.allowedActions) && this.tokenState == melleNix.tokenState;
    }

    @Override
    public final int hashCode() {
        // Computes list * 31 + state. Unlike the equals check, this throws when tokenState is
        // null.
        return this.tokenState.hashCode() + (this.allowedActions.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MelleNix(allowedActions=" + this.allowedActions + ", tokenState=" + this.tokenState + ")";
    }
}
