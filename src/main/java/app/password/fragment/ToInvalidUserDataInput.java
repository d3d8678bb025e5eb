/*
 * Navigation state that sends the set-password screen to the invalid-input screen with a short
 * error code, such as "002" for code 200002 in the submit flow. Equality and hashing use only the
 * code.
 */
package app.password.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToInvalidUserDataInput implements SetPasswordNavigationState
{
    public final String errorCode;
    
    public ToInvalidUserDataInput(final String errorCode) {
        this.errorCode = errorCode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToInvalidUserDataInput)) {
            return false;
        }
        final ToInvalidUserDataInput toInvalidUserDataInput = (ToInvalidUserDataInput)o;
        return Intrinsics.areEqual(this.errorCode, toInvalidUserDataInput.errorCode);
    }
    
    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ToInvalidUserDataInput(errorCode=");
        sb.append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }
}
