/*
 * Action sent to the view model with the text entered on the first PIN step. The PIN must be
 * non-null, and equality and hash follow it.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class OnEnterPin implements EnrollmentAction {
    public final String pin;

    public OnEnterPin(String str) {
        Intrinsics.checkNotNullParameter(str, "pin");
        this.pin = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnEnterPin)) {
            return false;
        }
        return Intrinsics.areEqual(this.pin, ((OnEnterPin) obj).pin);
    }

    public int hashCode() {
        return this.pin.hashCode();
    }

    public String toString() {
        String str = this.pin;
        return "OnEnterPin(pin=" + str + ")";
    }
}
