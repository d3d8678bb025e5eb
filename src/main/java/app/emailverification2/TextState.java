/*
 * Immutable value of a text field together with a validity flag. The view model uses it for the
 * verification code.
 */
package app.emailverification2;

import kotlin.jvm.internal.Intrinsics;

public final class TextState {
    public final String value;
    public final boolean isValid;

    public TextState(String value,boolean isValid) {
        super();
        // value must be non-null, so an empty field is represented by an empty string.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.isValid = isValid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TextState)) {
            return false;
        } else {
            String otherValue = ((TextState)obj).value;
            if (!Intrinsics.areEqual(this.value, otherValue)) {
                return false;
            } else {
                return this.isValid == ((TextState)obj).isValid;
            }
        }
    }

    public int hashCode() {
        // Example: an empty valid value hashes to 31 * 0 + 1231 = 1231, because Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return 31 * this.value.hashCode() + Boolean.hashCode(this.isValid);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TextState(value=");
        builder.append(this.value);
        builder.append(", isValid=");
        builder.append(this.isValid);
        builder.append(')');
        return builder.toString();
    }
}
