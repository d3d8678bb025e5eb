/*
 * Action sent to the view model with the text of the confirmation PIN field. The PIN must be
 * non-null, and equality and hash follow it.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class OnConfirmPin implements EnrollmentAction {
    public final String pin;

    public OnConfirmPin(String str) {
        Intrinsics.checkNotNullParameter(str, "pin");
        this.pin = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnConfirmPin)) {
            return false;
        }
        return Intrinsics.areEqual(this.pin, ((OnConfirmPin) obj).pin);
    }

    public int hashCode() {
        return this.pin.hashCode();
    }

    public String toString() {
        String str = this.pin;
        return "OnConfirmPin(pin=" + str + ")";
    }
}
