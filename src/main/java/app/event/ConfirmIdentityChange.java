/*
 * Event that wraps a ResultMapper named changeIdentity. LoginDialogClickListener sends it to the
 * view model when clickAction is 0. Equality and hashing depend only on the wrapped value, and
 * toString embeds that value's own toString.
 */
package app.event;

import app.core.model.FutureUtils;
import app.identity6.ResultMapper;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmIdentityChange extends FutureUtils {
    public final ResultMapper changeIdentity;

    public ConfirmIdentityChange(ResultMapper changeIdentity) {
        this.changeIdentity = changeIdentity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmIdentityChange)) {
            return false;
        } else {
            ConfirmIdentityChange event = (ConfirmIdentityChange)other;
            if (!Intrinsics.areEqual(this.changeIdentity, event.changeIdentity)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // This dereferences changeIdentity, so hashing requires a non-null value.
        return this.changeIdentity.hashCode();
    }

    public String toString() {
        return "ConfirmIdentityChange(changeIdentity=" + this.changeIdentity + ")";
    }
}
