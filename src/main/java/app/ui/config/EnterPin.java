/*
 * UI state for the PIN entry step, carrying an optional previous PIN.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class EnterPin implements EnrollmentUiState {
    /**
     * May be null: hashCode then returns 0, and equals treats two null values as equal.
     */
    public final String previousPin;

    public EnterPin(String str) {
        this.previousPin = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterPin)) {
            return false;
        }
        return Intrinsics.areEqual(this.previousPin, ((EnterPin) obj).previousPin);
    }

    public int hashCode() {
        String str = this.previousPin;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        String str = this.previousPin;
        return "EnterPin(previousPin=" + str + ")";
    }
}
