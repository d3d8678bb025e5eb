/*
 * Event carrying the current text of the password field, sent by PasswordTextWatcher after each
 * edit. Equality and hash use the text alone, so repeated identical text yields equal events.
 */
package app.password.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnPasswordUpdated implements SetPasswordEvent
{
    public final String value;
    
    public OnPasswordUpdated(final String value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnPasswordUpdated)) {
            return false;
        }
        final OnPasswordUpdated onPasswordUpdated = (OnPasswordUpdated)o;
        return Intrinsics.areEqual(this.value, onPasswordUpdated.value);
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OnPasswordUpdated(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
