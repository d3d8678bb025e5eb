/*
 * Text of one input paired with its validity. Both parts must be non-null, and the default is an
 * empty, valid value. copy swaps the validity and keeps the text, which the submit flow uses to
 * mark fields after a 200003 error.
 */
package app.password.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TextState
{
    public final InputValidity state;
    public final String value;
    
    public TextState() {
        this("", InputValidity.VALID);
    }
    
    public TextState(final String value, final InputValidity state) {
        Intrinsics.checkNotNullParameter((Object)value, "value");
        Intrinsics.checkNotNullParameter((Object)state, "state");
        this.value = value;
        this.state = state;
    }

    // keeps the value of textState and replaces its state
    public static TextState copy(final TextState textState, final InputValidity state) {
        final String value = textState.value;
        Intrinsics.checkNotNullParameter((Object)value, "value");
        return new TextState(value, state);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextState)) {
            return false;
        }
        final TextState textState = (TextState)o;
        return Intrinsics.areEqual(this.value, textState.value) && this.state == textState.state;
    }
    
    @Override
    public final int hashCode() {
        // The hash is 31 times the value's hash plus the state's hash.
        return this.state.hashCode() + this.value.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TextState(value=");
        sb.append(this.value);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
