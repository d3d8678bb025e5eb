/*
 * Wraps a single entered code string as a value object; equality, hash and text form all depend
 * only on that string.
 */
package app.cardregistration.otrc;

import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class OnVerifyOtrc {
    public final String otrc;

    public OnVerifyOtrc(String otrc) {
        Intrinsics.checkNotNullParameter(otrc, "otrc");
        this.otrc = otrc;
    }

    /**
     * The same instance returns true at once; otherwise the other object must be an OnVerifyOtrc
     * whose code string is equal.
     */
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof OnVerifyOtrc) {
                if(!Intrinsics.areEqual(this.otrc, ((OnVerifyOtrc)other).otrc)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.otrc.hashCode();
    }

    @Override
    public String toString() {
        return MessageFormatter.format(new StringBuilder("OnVerifyOtrc(otrc="), this.otrc, ")");
    }
}
