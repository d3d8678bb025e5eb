/*
 * Bound replacement state holding a non-null username and a flag for whether replacement is
 * activated. Equality and hash use both fields.
 */
package app.identity6;

import kotlin.jvm.internal.Intrinsics;

public final class BoundState extends AuthReplacementState{
    public final String username;
    public final boolean isReplacementActivated;

    public BoundState(String username, boolean isReplacementActivated){
        Intrinsics.checkNotNullParameter(username, "username");

        this.username = username;
        this.isReplacementActivated = isReplacementActivated;
    }
    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof BoundState)){
            return false;
        }

        final BoundState otherBound = (BoundState)other;
        if(!Intrinsics.areEqual(this.username, otherBound.username)){
            return false;
        }
        return this.isReplacementActivated == otherBound.isReplacementActivated;
    }

    @Override
    public final int hashCode(){
        // The username hash is weighted by 31 before the flag's hash is added. For example,
        // username "a" (hash 97) with true (hash 1231) gives 31 * 97 + 1231 = 4238.
        return Boolean.hashCode(this.isReplacementActivated) + (31 * this.username.hashCode());
    }

    @Override
    public final String toString(){
        return "Bound(username=" + this.username + ", isReplacementActivated=" + this.isReplacementActivated + ')';
    }
}
