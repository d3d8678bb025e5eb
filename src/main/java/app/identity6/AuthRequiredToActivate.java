/*
 * Key state that carries a ReplacementReason. Equality, hash and text all depend only on that
 * reason.
 */
package app.identity6;

import kotlin.jvm.internal.Intrinsics;
import reasons.ReplacementReason;

public final class AuthRequiredToActivate extends KeyState implements ActivationState{
    /**
     * Mutable and not set by any constructor. hashCode dereferences it, so it must be assigned
     * before hashing, as DeactivatedAndAuthRequiredToActivate does.
     */
    public ReplacementReason reason;

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof AuthRequiredToActivate)){
            return false;
        }

        final AuthRequiredToActivate otherAuth = (AuthRequiredToActivate)other;
        return Intrinsics.areEqual(this.reason, otherAuth.reason);
    }

    @Override
    public final int hashCode(){
        return this.reason.hashCode();
    }

    @Override
    public final String toString(){
        return "AuthRequiredToActivate(reason=" + this.reason + ')';
    }
}
