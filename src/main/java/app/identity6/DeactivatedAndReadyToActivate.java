/*
 * Deactivated state that wraps ReadyToActivate and also carries an in-memory refresh token.
 * Equality, hash and text depend only on that token.
 */
package app.identity6;

import kotlin.jvm.internal.Intrinsics;
import text.MessageFormatter;

public final class DeactivatedAndReadyToActivate extends DeactivatableKeyState{
    /**
     * There is no null check here, but hashCode dereferences this field. The token must be
     * non-null before the object is hashed or used as a map key.
     */
    public final String inMemoryRefreshToken;

    public DeactivatedAndReadyToActivate(String inMemoryRefreshToken){
        super(ReadyToActivate.INSTANCE);

        this.inMemoryRefreshToken = inMemoryRefreshToken;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof DeactivatedAndReadyToActivate)){
            return false;
        }

        final DeactivatedAndReadyToActivate otherReady = (DeactivatedAndReadyToActivate)other;
        return Intrinsics.areEqual(this.inMemoryRefreshToken, otherReady.inMemoryRefreshToken);
    }

    @Override
    public final int hashCode(){
        return this.inMemoryRefreshToken.hashCode();
    }

    @Override
    public final String toString(){
        final StringBuilder sb = new StringBuilder("DeactivatedAndReadyToActivate(inMemoryRefreshToken=");
        return MessageFormatter.format(sb, this.inMemoryRefreshToken, ")");
    }
}
