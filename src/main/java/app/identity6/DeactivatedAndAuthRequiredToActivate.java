/*
 * Deactivated key state that wraps an AuthRequiredToActivate. Both the wrapper and the wrapped
 * state carry ReplacementReason.DEACTIVATION_REASON.
 */
package app.identity6;

import kotlin.jvm.internal.Intrinsics;
import reasons.ReplacementReason;

public final class DeactivatedAndAuthRequiredToActivate extends DeactivatableKeyState{
    public final ReplacementReason reason;

    /**
     * Builds the wrapped state in a static helper because it must be ready as the argument to
     * super. AuthRequiredToActivate gets its reason only by field assignment.
     */
    private static AuthRequiredToActivate createAuthRequired(){
        final AuthRequiredToActivate authRequired = new AuthRequiredToActivate();
        authRequired.reason = ReplacementReason.DEACTIVATION_REASON;
        return authRequired;
    }

    public DeactivatedAndAuthRequiredToActivate(){
        super(createAuthRequired());
        this.reason = ReplacementReason.DEACTIVATION_REASON;
    }

    /**
     * Compares only reason. The constructor always sets the same final reason, so any two
     * instances are equal.
     */
    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof DeactivatedAndAuthRequiredToActivate)){
            return false;
        }

        final DeactivatedAndAuthRequiredToActivate otherAuth = (DeactivatedAndAuthRequiredToActivate)other;
        return Intrinsics.areEqual(this.reason, otherAuth.reason);
    }

    @Override
    public final int hashCode(){
        return this.reason.hashCode();
    }

    @Override
    public final String toString(){
        return "DeactivatedAndAuthRequiredToActivate(reason=" + this.reason + ')';
    }
}
