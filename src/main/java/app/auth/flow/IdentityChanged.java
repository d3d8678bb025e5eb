/*
 * AuthEvent case holding the ResultMapper for a changed identity; AuthActionHandler treats it like
 * Reset and emits a LoginSucceededEvent. Equality and hash follow the held mapper.
 */
package app.auth.flow;

import app.identity6.ResultMapper;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityChanged extends AuthEvent {
    public final ResultMapper changeIdentity;

    public IdentityChanged(ResultMapper resultMapper) {
        this.changeIdentity = resultMapper;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityChanged)) {
            return false;
        }
        return Intrinsics.areEqual(this.changeIdentity, ((IdentityChanged) other).changeIdentity);
    }

    public int hashCode() {
        // Throws NullPointerException if changeIdentity is null.
        return this.changeIdentity.hashCode();
    }

    public String toString() {
        String str = "IdentityChanged(changeIdentity=" + this.changeIdentity + ")";
        return str;
    }
}
