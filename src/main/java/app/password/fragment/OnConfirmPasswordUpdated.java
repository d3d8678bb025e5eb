/*
 * Event carrying the current text of the confirm-password field, sent by PasswordTextWatcher after
 * each edit. Equality and hash use the text alone, so two events with the same text are equal.
 */
package app.password.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnConfirmPasswordUpdated implements SetPasswordEvent
{
    public final String value;
    
    public OnConfirmPasswordUpdated(final String value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnConfirmPasswordUpdated)) {
            return false;
        }
        final OnConfirmPasswordUpdated onConfirmPasswordUpdated = (OnConfirmPasswordUpdated)o;
        return Intrinsics.areEqual(this.value, onConfirmPasswordUpdated.value);
    }
    
    @Override
    public final int hashCode() {
        // Assumes a non-null value, because the constructor does not check it.
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OnConfirmPasswordUpdated(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
