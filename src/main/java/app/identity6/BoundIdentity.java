/*
 * Value type for a bound identity with a non-null id and username.
 * DefaultIdentityBinder.getSession builds it from the persisted id token.
 */
package app.identity6;

import kotlin.jvm.internal.Intrinsics;
import text.MessageFormatter;
import app.util3.AppUtils;

public final class BoundIdentity extends AppUtils{
    public final String id;
    public final String username;

    public BoundIdentity(String id, String username){
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        this.id = id;
        this.username = username;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof BoundIdentity)){
            return false;
        }

        final BoundIdentity otherIdentity = (BoundIdentity)other;
        if(!Intrinsics.areEqual(this.id, otherIdentity.id)){
            return false;
        }
        return Intrinsics.areEqual(this.username, otherIdentity.username);
    }

    @Override
    public final int hashCode(){
        // Uses the usual 31-based combination: 31 * id.hashCode() + username.hashCode(). Swapping
        // id and username therefore gives a different hash.
        final int id = this.id.hashCode();
        return this.username.hashCode() + (31 * id);
    }

    @Override
    public final String toString(){
        // Builds the "Bound(id=..., username=" prefix and hands it to MessageFormatter.format with
        // the username and the closing parenthesis.
        final StringBuilder sb = new StringBuilder("Bound(id=").append(this.id).append(", username=");
        return MessageFormatter.format(sb, this.username, ")");
    }
}
